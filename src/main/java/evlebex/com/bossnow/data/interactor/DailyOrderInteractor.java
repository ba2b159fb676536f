package evlebex.com.bossnow.data.interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.DailyOrders;
import evlebex.com.bossnow.data.entity.response.DailyOrdersCountResp;
import evlebex.com.bossnow.data.entity.response.DailyOrdersResp;
import evlebex.com.bossnow.data.remote.api.IApiService;
import evlebex.com.bossnow.util.LangUtils;

/**
 * Fetches a day's orders and their counts as two parallel calls, combined into one DailyOrders
 * result.
 */
public class DailyOrderInteractor extends BaseInteractor{

    public interface OnDailyOrderListener<T extends DailyOrders>{
        void onSuccess(T dailyorderReq);
        void onError(int errorCode, String msg);
    }

    private OnDailyOrderListener listener;

    public DailyOrderInteractor(DataInteractorImpl dii, OnDailyOrderListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * Reports 10011 when no branch id is stored and 10012 for a blank date, without calling the
     * server.
     */
    public void getDailyOrder(String date, int status, String keyword, String requestId) {
        String bid = dii.getSharePreferencesManager().getBid();
        if (LangUtils.isBlank(bid)) {
            listener.onError(10011, null);
            return;
        }
        if (LangUtils.isBlank(date)) {
            listener.onError(10012, null);
            return;
        }

        // A new holder for each call; the zip function fills and emits it, and the observer hands it
        // to the listener.
        DailyOrders dailyOrder = new DailyOrders();
        DisposableObserver<DailyOrders> disposable = getDisposable();
        composDisposable.add(disposable);
        String cookie =dii.getSharePreferencesManager().getCookie();
        IApiService apiService = dii.getApiClient().getCookieService(cookie);

        // zip waits for both responses; if either request fails or answers a non-zero code, the
        // observer's onError reports -1 with its message.
        Observable.zip(apiService.getDailyOrders(bid, date, 1, keyword, requestId, Integer.valueOf(200)),
                apiService.getDailyOrdersCount(bid, date, status),
                (response, response2) -> {
                    // The count response is checked first, so its message is the one reported when
                    // both carry a non-zero code.
                    if (response2.body() != null) {
                        if (((DailyOrdersCountResp) response2.body()).getCode() != 0) {
                            throw new Exception(((DailyOrdersCountResp) response2.body()).getMessage());
                        } else {
                            dailyOrder.setDailyOrderCounts(((DailyOrdersCountResp) response2.body()).getData());
                        }
                    }

                    // A null body leaves that part of the result unset rather than failing.
                    if (response.body() != null) {
                        if (((DailyOrdersResp) response.body()).getCode() != 0) {
                            throw new Exception(((DailyOrdersResp) response.body()).getMessage());
                        } else {
                            dailyOrder.setOrders(((DailyOrdersResp) response.body()).getOrders());
                        }
                    }
                    return dailyOrder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private DisposableObserver<DailyOrders> getDisposable() {
        return new DisposableObserver<DailyOrders>() {
            @Override
            public void onNext(DailyOrders dailyOrderRes) {
               listener.onSuccess(dailyOrderRes);
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("got error : " + e.toString());
                listener.onError(-1, e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
