/*
 * Fetches the operation log for the stored branch id, one page at a time. loadHistory asks without
 * a page id, and loadNextPage asks for a given page id. lastShelfId is shared between
 * loadNextPage, load and the response observer. loadNextPage sets it to block duplicates, and each
 * failure path clears it so that page can be retried. Results and errors reach the listener on the
 * main thread.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.OperationLogResp;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class HistoryInteractor extends BaseInteractor {

    public interface OnHistoryFinishedListener extends IBaseFinishListener<OperationLogResp> {
        void onError(int errorCode, String msg);
    }

    /**
     * The last page id requested, so that a repeated id does not trigger a second load. A failed
     * load clears it, so that page can be asked for again.
     */
    private String lastShelfId = null;
    private OnHistoryFinishedListener listener;
    public HistoryInteractor(DataInteractorImpl dii, OnHistoryFinishedListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * Sends the request for one page. A blank branch id clears lastShelfId and reports NO_BID, so
     * a page skipped for that reason is not treated as already requested.
     */
    private void load(String nextShelfId){
        String bid = dii.getSharePreferencesManager().getBid();

        if (LangUtils.isBlank(bid)) {
            lastShelfId = null;
            listener.onError(ErrorCode.NO_BID, null);
            return;
        }
        // Each page gets its own observer, added to the composite so stop() can dispose it.
        CallbackWrapper<Response<OperationLogResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        dii.getApiClient()
                .getCookieService(dii.getSharePreferencesManager().getCookie())
                .getOperationLog(bid,nextShelfId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    /**
     * Passes a null page id to load.
     */
    public void loadHistory() {
        load(null);
    }

    /**
     * nextShelfId must not be null. A repeat of the last requested id is ignored unless that request
     * failed, and loadHistory does not reset that id.
     */
    public void loadNextPage(String nextShelfId){
        // Example: after loadNextPage("p2") has loaded successfully, a second loadNextPage("p2")
        // does nothing. loadNextPage("p3") updates lastShelfId and loads. A null argument throws
        // NullPointerException here.
        if(!nextShelfId.equals(lastShelfId)) {
            Timber.e("Next is :" + nextShelfId);
            lastShelfId = nextShelfId;
            load(nextShelfId);
        }
    }

    private CallbackWrapper<Response<OperationLogResp>> getDisposable() {
        return new CallbackWrapper<Response<OperationLogResp>>()  {
            @Override
            protected void onSuccess(Response<OperationLogResp> operationLogResp) {
                OperationLogResp resp = operationLogResp.body();
                // When both the body and the error body are null, neither callback runs and
                // lastShelfId keeps its value.
                if(resp!=null) {
                    Timber.d("result : " + resp.getMessage());
                    Timber.d("code   : " + resp.getCode());

                    if (resp.getCode() == 0) {
                        listener.onSuccess(resp);
                    } else {
                        // A non-zero server code counts as a failure, so the page id is cleared
                        // and the same page can be asked for again.
                        lastShelfId = null;
                        listener.onError(-1, resp.getMessage());
                    }
                }else if(operationLogResp.errorBody()!=null){
                    // An HTTP error status leaves body() null, and its error body is parsed for
                    // the server message.
                    CommonResp errResponse = getErrResponse(operationLogResp.errorBody());
                    lastShelfId = null;
                    listener.onError(-1, errResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("got error : " + e.toString());
                // A network or parsing failure also clears the page id before reporting -1.
                lastShelfId = null;
                listener.onError(-1, e.getLocalizedMessage());
            }
        };
    }
}
