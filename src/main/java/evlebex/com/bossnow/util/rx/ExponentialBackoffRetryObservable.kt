/*
 * Supplies a retryWhen handler for an Observable: each error waits on a timer whose emission
 * triggers a resubscribe, with the delay doubling, until the limit passes the error on.
 */
package evlebex.com.bossnow.util.rx

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class ExponentialBackoffRetryObservable(
    private val maxRetry: Int = 5,
    private var retryDelayMillis: Int = 1000
) : Function<Observable<out Throwable>, Observable<*>> {

    /**
     * Kept on the instance and never reset, so counting carries over between uses.
     */
    private var retryCount = 0  // 當前已重試次數

    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        return observable
            .flatMap(object : Function<Throwable, Observable<*>> {
                override fun apply(e: Throwable): Observable<*> {
                    // 判斷是否滿足重試條件，如果是則延時返回，接著重試，否則直接返回錯誤
                    if (++retryCount < maxRetry) {
                        // Doubled before waiting, so with defaults the waits are 2000, 4000, 8000
                        // and 16000 ms, and the fifth error is passed on.
                        retryDelayMillis *= 2   // 重試延時加倍
                        return Observable.timer(
                            retryDelayMillis.toLong(),
                            TimeUnit.MILLISECONDS
                        )
                    }
                    return Observable.error<Any>(e)
                }
            })
    }
}
