/*
 * Sends a push token to the server and saves it in shared preferences only after the server
 * answers with code 0. updateToken needs a stored account id and cookie and remembers the token.
 * It then runs the request on the io scheduler. The result comes back on the main thread to the
 * callback built by getDisposable, which reports to the optional listener.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.response.CallbackWrapper
import evlebex.com.bossnow.data.entity.response.CommonResp
import evlebex.com.bossnow.data.entity.rquest.NotificationsReq

class FcmInteractor(_dii: DataInteractorImpl, _listener: ICommonFinishListener?) : BaseInteractor(){

    init {
        this.dii = _dii
        this.listener = _listener
    }

    /**
     * Holds the token from the latest updateToken call, which the success callback reads later. A
     * second call made before the first answer arrives replaces the token that gets saved.
     */
    var token: String? = null

    fun updateToken(pushToken: String) {
        // The token can only be registered once the account id and session cookie are known
        val bid = dii.sharePreferencesManager.aId
        // With no account id or cookie the method returns silently, and the listener hears
        // nothing.
        if (bid.isNullOrBlank()) return

        val cookie = dii.sharePreferencesManager.cookie
        if (cookie.isNullOrBlank()) return

        token = pushToken

        val disposable = getDisposable()
        composDisposable.add(disposable)

        dii.apiClient.getCookieService(dii.sharePreferencesManager.cookie)
                .setFcmToken(
                        NotificationsReq(bid, "android", pushToken)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable)
    }

    private fun getDisposable() : CallbackWrapper<Response<CommonResp>> {
        return object : CallbackWrapper<Response<CommonResp>>(){
            override fun onSuccess(response: Response<CommonResp>) {
                var resp: CommonResp? = response.body()
                // If there is neither a body nor an error body, resp stays null and no listener
                // method runs.
                if (resp == null && response.errorBody() != null) {
                    resp = getErrResponse(response.errorBody())
                }
                resp?.let {
                    Timber.d("http code : " + it.code)
                    Timber.d("result : " + it.message)
                    Timber.d("code   : " + it.code)

                    // Only code 0 saves the token; any other code reaches the listener as error -1
                    // with the server's message.
                    if (it.code == 0) {
                        if (!token.isNullOrBlank())
                            dii.sharePreferencesManager.saveToken(token!!)
                        listener?.onSuccess(it)
                    } else
                        listener?.onError(-1, it.message)
                }
            }

            override fun onError(e: Throwable) {
                Timber.d("got error : " + e.toString())
                listener?.onError(-1, e.localizedMessage)
            }
        }
    }
}
