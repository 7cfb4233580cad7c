package unnamed

import android.util.Log
import io.reactivex.Flowable

/**
 * Logs a Welredor pipeline step as it starts (TrackerLambda kind 5: "Attempting to publish
 * metrics"): the message goes to the SDK logger when the flowable is subscribed. The level is not
 * shown; debug is used.
 */
object RxLogging {
    @JvmStatic
    fun <T> logged(source: Flowable<T>, logger: Any?, message: String): Flowable<T> =
        source.doOnSubscribe { (logger as SdkLogger).log(Log.DEBUG, "Welredor", null, message) }
}
