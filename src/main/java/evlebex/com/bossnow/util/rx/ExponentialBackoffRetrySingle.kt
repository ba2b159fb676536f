/*
 * Does the same doubling-delay retry on a Flowable of errors, the form retryWhen takes for a
 * Single, with count and delay kept on the instance.
 */
package evlebex.com.bossnow.util.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

class ExponentialBackoffRetrySingle(
    private val maxRetry: Int = 5,
    private var retryDelayMillis: Int = 1000
) : Function<Flowable<Throwable>, Publisher<*>> {
    private var retryCount = 0
    override fun apply(t: Flowable<Throwable>): Publisher<*> {
        return t.flatMap(object : Function<Throwable, Flowable<*>> {
            override fun apply(throwable: Throwable): Flowable<*> {
                // With maxRetry 1 no retry happens, since the count reaches 1 on the first error.
                if (++retryCount < maxRetry) {
                    retryDelayMillis *= 2
                    // The timer's emission makes retryWhen resubscribe.
                    return Flowable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
                }
                return Flowable.error<Any>(throwable)
            }
        })
    }
}
