/*
 * Ends the session by sending a logout request with the stored cookie. It reports server code 0 as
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

public class LogoutInteractor extends BaseInteractor{
    /**
     * Both fields hide the BaseInteractor fields of the same names. The constructor and logout()
     * use these ones.
     */
    private DataInteractorImpl dii;
    private ICommonFinishListener listener;

    public LogoutInteractor(DataInteractorImpl dii, ICommonFinishListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    public void logout() {
        CallbackWrapper<Response<CommonResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        // Schedulers.newThread() starts a new thread for each call, where the other interactors
        // here use the io pool.
        dii.getApiClient().getCookieService(dii.getSharePreferencesManager().getCookie()).logout()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private CallbackWrapper<Response<CommonResp>> getDisposable() {
        return new CallbackWrapper<Response<CommonResp>>(){
            @Override
            protected void onSuccess(Response<CommonResp> commonRespResponse) {
                CommonResp commonResp = commonRespResponse.body();

                // On an HTTP error status Retrofit leaves body() null, so the parsed error body
                // supplies the code and message.
                if (commonResp == null && commonRespResponse.errorBody() != null) {
                    commonResp = getErrResponse(commonRespResponse.errorBody());
                }

                // If both the body and the error body are missing, no listener method runs.
                if(commonResp!=null) {
                    Timber.d("http code : " + commonResp.getCode());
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
