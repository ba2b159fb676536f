/*
 * Loads one day's orders and the order counts in a single step and hands the combined result to a
 * listener. It first checks for a stored branch id and a non-blank date, and if either is missing
 * it reports that ErrorCode with a null message without making a request. Otherwise it sends both
 * requests with the stored cookie and zips them into one DailyOrders. The result is delivered on
 * the Android main thread to the listener's onSuccess.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.DailyOrders;
import evlebex.com.bossnow.data.remote.api.IApiService;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class DailyOrderInteractor extends BaseInteractor{

    public interface OnDailyOrderListener<T extends DailyOrders>{
        void onSuccess(T dailyOrders);
        void onError(int errorCode, String msg);
    }

    private OnDailyOrderListener listener;

    public DailyOrderInteractor(DataInteractorImpl dii, OnDailyOrderListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * days goes only to the counts request. The orders request always sends the fixed arguments 1
     * and 200 together with status and lastOrderId.
     */
    public void getDailyOrder(String date, int days, String status, String lastOrderId) {
        String bid = dii.getSharePreferencesManager().getBid();
        if (LangUtils.isBlank(bid)) {
            listener.onError(ErrorCode.NO_BID, null);
            return;
        }
        if (LangUtils.isBlank(date)) {
            listener.onError(ErrorCode.NO_DATE, null);
            return;
        }

        // A new holder for each call; the zip function fills and emits it, and the observer hands it
        // to the listener.
        DailyOrders dailyOrder = new DailyOrders();
        // The observer is registered before subscribing, so stop() can dispose a request that is
        // still running.
        DisposableObserver<DailyOrders> disposable = getDisposable();
        composDisposable.add(disposable);
        String cookie =dii.getSharePreferencesManager().getCookie();
        IApiService apiService = dii.getApiClient().getCookieService(cookie);

        // zip waits for both responses; if either request fails or answers a non-zero code, the
        // observer's onError reports -1 with its message.
        Observable.zip(apiService.getDailyOrders(bid, date, 1, status, lastOrderId, 200),
                apiService.getDailyOrdersCount(bid, date, days),
                (ordersResponse, countResponse) -> {
                    // In Retrofit, body() is null for a non-2xx HTTP status. That response is
                    // skipped rather than thrown, so the holder is still emitted with its counts
                    // left unset. The orders branch below behaves the same way.
                    if (countResponse.body() != null) {
                        if (countResponse.body().getCode() != 0) {
                            throw new Exception(countResponse.body().getMessage());
                        } else {
                            dailyOrder.setDailyOrderCounts(countResponse.body().getData());
                        }
                    }

                    if (ordersResponse.body() != null) {
                        if (ordersResponse.body().getCode() != 0) {
                            throw new Exception(ordersResponse.body().getMessage());
                        } else {
                            dailyOrder.setOrders(ordersResponse.body().getOrders());
                        }
                    }
                    // The same holder is returned whichever parts were filled.
                    return dailyOrder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    /**
     * Builds a fresh observer for each call, because a disposed DisposableObserver cannot be
     * subscribed again.
     */
    private DisposableObserver<DailyOrders> getDisposable() {
        return new DisposableObserver<DailyOrders>() {
            @Override
            public void onNext(DailyOrders dailyOrderRes) {
               listener.onSuccess(dailyOrderRes);
            }

            @Override
            public void onError(Throwable e) {
                // The Exceptions thrown in the zip function arrive here, so the message passed on
                // is the server's own message.
                Timber.d("got error : " + e.toString());
                listener.onError(-1, e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
