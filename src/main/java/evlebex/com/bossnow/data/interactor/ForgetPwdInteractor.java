/*
 * Starts a password reset for an email address. It checks the address locally, then posts a
 * ForgetPwdReq through the plain service, which carries no cookie. It reports server code 0 as
 * success, and any other code or failure as -1 with a message, on the main thread.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.rquest.ForgetPwdReq;
import evlebex.com.bossnow.util.CommonUtils;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class ForgetPwdInteractor extends BaseInteractor{

    public interface OnForgetPwdFinishedListener extends IBaseFinishListener<CommonResp> {
        void onError(int errorCode, String msg);
    }

    private OnForgetPwdFinishedListener listener;

    public ForgetPwdInteractor(DataInteractorImpl dii, OnForgetPwdFinishedListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * Checks run in order: a blank account reports ENTER_EMAIL, and a badly formed one reports
     * EMAIL_INVALID. Both pass a null message and send no request.
     */
    public void forgetPwd(String account) {

        if (LangUtils.isBlank(account)) {
            listener.onError(ErrorCode.ENTER_EMAIL, null);
        }else if(!CommonUtils.isEmailValid(account)){
            listener.onError(ErrorCode.EMAIL_INVALID, null);
        }else {
            ForgetPwdReq forgetPwdReq = new ForgetPwdReq(account);
            // Registered before subscribing so that stop() can dispose it while the request is
            // still pending.
            CallbackWrapper<Response<CommonResp>> disposable = getDisposable();
            composDisposable.add(disposable);
            dii.getApiClient().getService().forgetPwd(forgetPwdReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable);
        }
    }

    private CallbackWrapper<Response<CommonResp>> getDisposable() {
        return new CallbackWrapper<Response<CommonResp>>() {
            @Override
            protected void onSuccess(Response<CommonResp> commonRespResponse) {
                CommonResp commonResp = commonRespResponse.body();

                // Retrofit leaves body() null on an HTTP error status. Parsing the error body into
                // a CommonResp lets the server's code and message still reach the listener.
                if (commonResp == null && commonRespResponse.errorBody() != null) {
                    commonResp = getErrResponse(commonRespResponse.errorBody());
                }

                // If neither the body nor the error body yields a response, the listener is not
                // called at all.
                if(commonResp!=null) {
                    Timber.d("result : " + commonResp.getMessage());
                    Timber.d("code   : " + commonResp.getCode());

                    if (commonResp.getCode() == 0) {
                        listener.onSuccess(commonResp);
                    } else {
                        listener.onError(-1, commonResp.getMessage());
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
