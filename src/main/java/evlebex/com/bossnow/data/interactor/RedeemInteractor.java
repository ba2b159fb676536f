/*
 * Submits a redeem code for the stored branch id with the stored cookie, on a new thread. It
 * reports server code 0 as success, and any other code or failure as -1 with a message, on the
 * main thread. It sets and uses the listener and dii fields inherited from BaseInteractor.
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

public class RedeemInteractor extends BaseInteractor {

    public RedeemInteractor(DataInteractorImpl dii, ICommonFinishListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * Only the branch id is checked. A blank branch id reports NO_BID and sends no request, while
     * redeemCode is sent as given.
     */
    public void redeem(String redeemCode) {
        String bid = dii.getSharePreferencesManager().getBid();
        if (LangUtils.isBlank(bid)) {
            listener.onError(ErrorCode.NO_BID, null);
            return;
        }

        CallbackWrapper<Response<CommonResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        dii.getApiClient()
                .getCookieService(dii.getSharePreferencesManager().getCookie())
                .redeem(bid, redeemCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private CallbackWrapper<Response<CommonResp>> getDisposable() {
        return new CallbackWrapper<Response<CommonResp>>(){
            @Override
            protected void onSuccess(Response<CommonResp> commonRespResponse) {
                CommonResp commonResp = commonRespResponse.body();

                // Retrofit's body() is null on an HTTP error status, so the error body is parsed
                // to recover the server code and message.
                if (commonResp == null && commonRespResponse.errorBody() != null) {
                    commonResp = getErrResponse(commonRespResponse.errorBody());
                }

                // If there is neither a body nor an error body, the listener gets no callback.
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
                // Network or parsing failures report -1 with the throwable's localized message.
                Timber.d("got error : " + e.toString());
                listener.onError(-1, e.getLocalizedMessage());
            }
        };
    }
}
