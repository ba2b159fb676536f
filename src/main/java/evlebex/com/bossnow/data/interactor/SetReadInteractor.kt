/*
 * Marks one announcement as read for the stored bid and reports the result to an optional listener
 * on the main thread, reading the outcome from the response body or, failing that, from the parsed
 * error body.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.response.CallbackWrapper
import evlebex.com.bossnow.data.entity.response.CommonResp

class SetReadInteractor(_dii: DataInteractorImpl, _listener: ICommonFinishListener?) : BaseInteractor() {
    init {
        dii = _dii
        listener = _listener
    }

    /**
     * Adding the observer to composDisposable before subscribing lets disposal of that container
     * cancel this call.
     */
    fun setRead(announceId: Long) {
        val disposable = getDisposable()
        composDisposable.add(disposable)
        dii.apiClient.getCookieService(dii.sharePreferencesManager.cookie)
            .setRead(
                dii.sharePreferencesManager.bid,
                announceId.toString()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)
    }

    private fun getDisposable(): CallbackWrapper<Response<CommonResp>> {
        return object : CallbackWrapper<Response<CommonResp>>() {
            override fun onSuccess(response: Response<CommonResp>) {
                var responseResult: CommonResp? = response.body()
                // A null body falls back to the error body parsed by getErrResponse.
                responseResult ?: response.errorBody()?.let {
                    responseResult = getErrResponse(it)
                }
                // With neither body present, the listener is never called.
                responseResult?: return
                Timber.d("http code : ${responseResult!!.code}")
                Timber.d("result : ${responseResult!!.message}")
                Timber.d("code   : ${responseResult!!.code}")
                // Only code 0 succeeds; any other code reaches the listener as -1 with the server
                // message.
                if (responseResult!!.code == 0) {
                    listener?.onSuccess(responseResult!!)
                } else {
                    listener?.onError(-1, responseResult!!.message)
                }
            }

            /**
             * Transport failures also reach the listener as -1.
             */
            override fun onError(e: Throwable) {
                Timber.d("got error : ${e.toString()}")
                listener?.onError(-1, e.localizedMessage)
            }
        }
    }
}
