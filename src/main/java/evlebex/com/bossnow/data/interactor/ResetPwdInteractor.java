/*
 * Checks the password fields in order and, only when all are filled and the new password matches
 * its confirmation, sends the old and new password to the server with the stored login cookie. The
 * request runs on the io scheduler, and its result reaches a CallbackWrapper on the Android main
 * thread. That wrapper is added to the inherited composite disposable so it is cleared with the
 * rest. Each outcome reaches the caller through the listener, either as an ErrorCode for a failed
 * check or as -1 with a message.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

/**
 * Validates the password fields and sends the reset password request.
 */
public class ResetPwdInteractor extends BaseInteractor {

    //making result maker an interface so that the activity or presenter class can implement it
    // and do the needfull
    private OnResetPwdFinishedListener listener;

    public interface OnResetPwdFinishedListener extends IBaseFinishListener<CommonResp> {

        void onError(int code, String msg);
    }



    public ResetPwdInteractor(DataInteractorImpl dii, OnResetPwdFinishedListener listener) {
        this.dii = dii;
        this.listener =listener;
    }

    /**
     * Checks stop at the first failure, and the equality test runs only when all three fields are
     * non-blank; for example old "a", new "b", confirm "c" reports NEW_PWD_NOT_SAME and sends
     * nothing.
     */
    public void resetPwd(String oldPwd, String newPwd, String confirmPwd) {

        if( LangUtils.isBlank(oldPwd)) {
            listener.onError(ErrorCode.ENTER_OLD_PWD, null);
        } else if(LangUtils.isBlank(newPwd)) {
            listener.onError(ErrorCode.ENTER_NEW_PWD, null);
        } else if(LangUtils.isBlank(confirmPwd)) {
            listener.onError(ErrorCode.ENTER_NEW_PWD_AGAIN, null);
        } else if( !newPwd.equals(confirmPwd)) {
            listener.onError(ErrorCode.NEW_PWD_NOT_SAME, null);
        } else {
            CallbackWrapper<Response<CommonResp>> disposable = getDisposable();
            composDisposable.add(disposable);
            dii.getApiClient().getCookieService(dii.getSharePreferencesManager().getCookie())
                    .resetPwd(oldPwd, newPwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable);
        }
    }

    private CallbackWrapper<Response<CommonResp>> getDisposable() {
        return new CallbackWrapper<Response<CommonResp>>() {
            @Override
            protected void onSuccess(Response<CommonResp> response) {
                // An unsuccessful HTTP status leaves the body null, so the error body is parsed
                // into a CommonResp instead; when both are missing, the listener gets no call at
                // all.
                CommonResp resp = response.body();
                if( resp == null && response.errorBody() != null){
                    resp = getErrResponse(response.errorBody());
                }

                if(resp != null){
                    // A code of 0 means success; any other server code is replaced by -1, and only
                    // the server's message is passed on.
                    if (resp.getCode() == 0) {
                        listener.onSuccess(resp);
                    } else {
                        listener.onError(-1, resp.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("got error : " + e.toString());
                listener.onError(-1, e.getLocalizedMessage());
            }
        };
    }
}
