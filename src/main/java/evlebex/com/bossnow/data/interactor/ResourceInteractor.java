/*
 * Fetches the resources of the branch whose id is stored in preferences, sending the stored login
 * cookie. The work runs on the io scheduler and the result is posted on the main thread to a
 * subscriber kept in the inherited composite disposable. The listener gets the response itself
 * when its code is 0 and the server's own code and message otherwise. On a network or parsing
 * failure it gets -1 with the exception message.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.ResourcesResp;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

/**
 * Loads the resources of the currently selected branch.
 */
public class ResourceInteractor extends BaseInteractor {

    //making result maker an interface so that the activity or presenter class can implement it
    // and do the needfull
    private OnResourceFinishedListener listener;

    public interface OnResourceFinishedListener extends IBaseFinishListener<ResourcesResp> {

        void onError(int code, String msg);
    }



    public ResourceInteractor(DataInteractorImpl dii, OnResourceFinishedListener listener) {
        this.dii = dii;
        this.listener =listener;
    }

    public void getResources() {
        // bid stays null when no data interactor was given, which leads to a NO_BID error below
        // instead of a request.
        String bid = null;
        if( dii != null){
            bid = dii.getSharePreferencesManager().getBid();
        }

        if( LangUtils.isBlank(bid)) {
            listener.onError(ErrorCode.NO_BID, null);
        } else {
            CallbackWrapper<Response<ResourcesResp>> disposable = getDisposable();
            composDisposable.add(disposable);
            dii.getApiClient().getCookieService(dii.getSharePreferencesManager().getCookie())
                    .getResources(bid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable);
        }

    }

    private CallbackWrapper<Response<ResourcesResp>> getDisposable() {
        return new CallbackWrapper<Response<ResourcesResp>>() {
            @Override
            protected void onSuccess(Response<ResourcesResp> response) {
                ResourcesResp resp = response.body();
                if (resp != null) {
                    Timber.d("result : "+resp.getMessage());
                    Timber.d("code   : " + resp.getCode());
                    if(resp.getCode() == 0 ) {
                        listener.onSuccess(resp);
                    } else {
                        // Unlike the password reset, the server's own code is passed to the
                        // listener here rather than -1.
                        listener.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    // When there is neither a body nor an error body, the listener is not called.
                    if( response.errorBody() != null) {
                        CommonResp errResponse = getErrResponse(response.errorBody());
                        listener.onError(errResponse.getCode(), errResponse.getMessage());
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
