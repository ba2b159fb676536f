/*
 * Looks up one order, either by redeem code or by order id, for the stored branch id using the
 * stored cookie. Both lookups fail with NO_BID before any request when no branch id is stored.
 * They share one observer factory that accepts only server code 0 with non-null data as success,
 * on the main thread.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.OrderResp;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class OrderInteractor extends BaseInteractor{


    /**
     * Bounded to OrderResp so onSuccess receives the parsed order response or a subtype.
     */
    public interface OnOrderListener<T extends OrderResp>{
        void onSuccess(T resp);
        void onError(int errorCode, String msg);
    }

    /**
     * Declared with the raw type, so no type argument is checked and onSuccess is handed a plain
     * OrderResp.
     */
    private OnOrderListener listener;

    public OrderInteractor(DataInteractorImpl dii, OnOrderListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * The code is passed on as given; only the branch id is checked here.
     */
    public void getRedeemInfo(String code) {
        String bid = dii.getSharePreferencesManager().getBid();
        if (LangUtils.isBlank(bid)) {
            listener.onError(ErrorCode.NO_BID, null);
            return;
        }

        // Each lookup gets a new observer registered with the composite, so stop() cancels both
        // kinds of lookup alike.
        CallbackWrapper<Response<OrderResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        dii.getApiClient()
                .getCookieService(dii.getSharePreferencesManager().getCookie())
                .getRedeemInfo(bid, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    /**
     * Same flow as getRedeemInfo, but it queries by order id.
     */
    public void getOrder(String oid) {
        String bid = dii.getSharePreferencesManager().getBid();
        if (LangUtils.isBlank(bid)) {
            listener.onError(ErrorCode.NO_BID, null);
            return;
        }

        CallbackWrapper<Response<OrderResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        dii.getApiClient()
                .getCookieService(dii.getSharePreferencesManager().getCookie())
                .getOrder(bid, oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private CallbackWrapper<Response<OrderResp>> getDisposable() {
        return new CallbackWrapper<Response<OrderResp>>(){
            @Override
            protected void onSuccess(Response<OrderResp> orderResp) {
                OrderResp resp = orderResp.body();
                if(resp!=null) {
                    Timber.d("result : " + resp.getMessage());
                    Timber.d("code   : " + resp.getCode());

                    if (resp.getCode() == 0) {
                        // Code 0 with no data reports NO_DATA_FOUND and a null message, keeping
                        // "nothing found" apart from a server error, which reports -1.
                        if (resp.getData() == null){
                            listener.onError(ErrorCode.NO_DATA_FOUND, null);
                        }else{
                            listener.onSuccess(resp);
                        }
                    } else {
                        listener.onError(-1, resp.getMessage());
                    }
                }else if(orderResp.errorBody()!=null){
                    // An HTTP error status leaves body() null, and the server message comes from
                    // the parsed error body.
                    CommonResp errResponse = getErrResponse(orderResp.errorBody());
                    listener.onError(-1, errResponse.getMessage());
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
