/*
 * Loads one order's details for the stored bid and reports them to apiListener. fetchOrderDetail
 * checks the bid, then subscribes the callback from getDisposable to getOrder on the io scheduler,
 * with results on the main thread. The callback turns code 0 with data into success and most other
 * outcomes into errors.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.response.CallbackWrapper
import evlebex.com.bossnow.data.entity.response.OrderResp
import evlebex.com.bossnow.util.ErrorCode

class OrderDetailInteractor(
        private val dataInteractorImpl: DataInteractorImpl,
        private val apiListener: IBaseFinishListener<OrderResp>
) : BaseInteractor() {

    fun fetchOrderDetail(orderId: String) {
        val bId = dataInteractorImpl.sharePreferencesManager.bid
        // A missing bid reports NO_BID immediately and sends no request.
        if (bId.isNullOrBlank()) {
            apiListener.onError(ErrorCode.NO_BID, null)
        } else {

            val disposable = getDisposable()

            composDisposable.add(disposable)

            dataInteractorImpl.apiClient.getCookieService(dataInteractorImpl.sharePreferencesManager.cookie)
                    .getOrder(bId, orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable)
        }
    }

    private fun getDisposable(): CallbackWrapper<Response<OrderResp>> {
        return object : CallbackWrapper<Response<OrderResp>>() {
            /**
             * The response is nullable here; a null response, like one with neither a body nor an
             * error body, notifies nobody.
             */
            override fun onSuccess(t: Response<OrderResp>?) {
                val resp = t?.body()
                if (resp != null) {
                    if (resp.code == 0) {
                        // Code 0 without data counts as NO_DATA_FOUND, not as success.
                        if (resp.data == null) {
                            apiListener.onError(ErrorCode.NO_DATA_FOUND, null)
                        } else {
                            apiListener.onSuccess(resp)
                        }
                    } else {
                        apiListener.onError(-1, resp.message)
                    }
                } else if (t?.errorBody() != null) {
                    // A failed HTTP answer is parsed with the inherited getErrResponse and
                    // reported as -1 with its message.
                    apiListener.onError(-1, getErrResponse(t.errorBody()).message)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                apiListener.onError(-1, e.localizedMessage)
            }

        }
    }

}
