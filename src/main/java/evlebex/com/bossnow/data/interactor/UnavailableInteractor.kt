/*
 * Fetches unavailable slots for the stored bid between two dates and passes the reply or an error
 * code to a required listener on the main thread, after checking the bid and treating a reply
 * without slots as an error.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.response.CallbackWrapper
import evlebex.com.bossnow.data.entity.response.CommonResp
import evlebex.com.bossnow.data.entity.response.UnavailableSlotResp
import evlebex.com.bossnow.data.entity.rquest.annotation.Constants
import evlebex.com.bossnow.util.ErrorCode
import evlebex.com.bossnow.util.LangUtils

class UnavailableInteractor(val di: DataInteractorImpl, val callback: OnUnavailableListener<UnavailableSlotResp>) : BaseInteractor() {

    /**
     * onSuccess receives only replies with code 0 and at least one slot.
     */
    interface OnUnavailableListener<T : UnavailableSlotResp> {
        fun onSuccess(result: T)
        fun onError(errorCode: Int, msg: String?)
    }


    /**
     * A blank bid fails at once with NO_BID and sends no request; otherwise the observer joins
     * composDisposable and the cookie service is called with Constants.UNAVAILABLE and the fixed
     * "remove" argument, on the io scheduler with results delivered on the main thread.
     */
    fun getUnavailableSlots(startDate: String, endDate: String) {
        val curbid = di.sharePreferencesManager.bid
        if (LangUtils.isBlank(curbid)) {
            callback.onError(ErrorCode.NO_BID, null)
        } else {
            val disposable = getDisposable()
            composDisposable.add(disposable)
            di.apiClient.getCookieService(di.sharePreferencesManager.cookie)
                .getUnavailableSlots(
                    curbid,
                    startDate,
                    endDate,
                    Constants.UNAVAILABLE,
                    "remove"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable)
        }

    }

    private fun getDisposable(): CallbackWrapper<Response<UnavailableSlotResp>> {
        return object : CallbackWrapper<Response<UnavailableSlotResp>>() {
            override fun onSuccess(response: Response<UnavailableSlotResp>) {
                var responseResult = response.body()
                if (responseResult != null) {
                    Timber.d("code   : ${responseResult.code}")
                    if (responseResult.code == 0) {
                        // Code 0 with a null or empty rgSlots list becomes NO_DATA_FOUND, so
                        // callers never get an empty success.
                        if (responseResult.rgSlots.isNullOrEmpty()) {
                            callback.onError(ErrorCode.NO_DATA_FOUND, null)
                        } else {
                            callback.onSuccess(responseResult)
                        }
                    } else {
                        // Unlike a transport failure, which arrives as -1, a nonzero server code
                        // is forwarded as is, with its message.
                        callback.onError(responseResult.code, responseResult.message)
                    }
                } else if (response.errorBody() != null) {
                    val errResponse = getErrResponse(response.errorBody()!!)
                    callback.onError(errResponse.code,errResponse.message)
                }
            }

            override fun onError(e: Throwable) {
                Timber.d("got error : ${e.toString()}")
                callback.onError(-1, e.localizedMessage)
            }
        }
    }
}
