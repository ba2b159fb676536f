/*
 * Fetches notices for the stored bid, either the list after a given id or the unread set, and
 * reports each outcome to notifyListener. Both fetch methods use one callback factory. Its
 * isUnread flag decides whether a successful answer without notifies counts as missing data.
 * Requests run on the io scheduler and answers arrive on the main thread.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.response.CallbackWrapper
import evlebex.com.bossnow.data.entity.response.NotifyResp
import evlebex.com.bossnow.util.ErrorCode
import evlebex.com.bossnow.util.LangUtils

class NotifyInteractor(val di: DataInteractorImpl,
                       val notifyListener: OnNotifyListener<NotifyResp>)
                : BaseInteractor() {
    /**
     * Callback contract; onError receives either an ErrorCode constant or -1 for server and
     * transport failures.
     */
    interface OnNotifyListener<T : NotifyResp> {
        fun onSuccess(t: T)
        fun onError(errorCode: Int, msg: String?)
    }

    /**
     * lastAId is passed unchanged to getNotices and may be null.
     */
    fun getNotify(lastAId: String?) {
        val bid = di.sharePreferencesManager.bid
        // Without a bid no request is made, and the error is reported at once on the calling
        // thread.
        if (LangUtils.isBlank(bid)) {
            notifyListener.onError(ErrorCode.NO_BID, null)
        } else {
            val disposable = getDisposable(false)
            composDisposable.add(disposable)
            di.apiClient.getCookieService(di.sharePreferencesManager.cookie)
                    .getNotices(bid, lastAId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable)

        }
    }

    fun getUnreadeNotify() {
        val bid = di.sharePreferencesManager.bid
        if (LangUtils.isBlank(bid)) {
            notifyListener.onError(ErrorCode.NO_BID, null)
        } else {
            val disposable = getDisposable(true)
            composDisposable.add(disposable)
            // The unread query always sends null as its second argument.
            di.apiClient.getCookieService(di.sharePreferencesManager.cookie)
                    .getUnread(bid, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable)

        }
    }

    /**
     * Example: getNotify passes false, so code 0 with notifies null becomes NO_DATA_FOUND.
     * getUnreadeNotify passes true, so the same answer goes to onSuccess.
     */
    private fun getDisposable(isUnread: Boolean): CallbackWrapper<Response<NotifyResp>> {
        return object: CallbackWrapper<Response<NotifyResp>>(){
            override fun onError(e: Throwable) {
                Timber.e(e,"got error ")
                notifyListener.onError(-1, e.localizedMessage)
            }

            override fun onSuccess(response: Response<NotifyResp>) {
                val resp = response.body()
                if(resp != null)
                {
                    Timber.d("code   : " + resp.code)

                    if (resp.code == 0) {
                        // An empty list is only an error for the full notice list, not for the unread query
                        if(resp.notifies == null && !isUnread)
                            notifyListener.onError(ErrorCode.NO_DATA_FOUND, null)
                        else
                            notifyListener.onSuccess(resp)
                    } else {
                        notifyListener.onError(-1, resp.message)
                    }
                }else if(response.errorBody() != null){
                    val errResponse = getErrResponse(response.errorBody())
                    notifyListener.onError(-1, errResponse.message)
                }
            }

        }
    }
}
