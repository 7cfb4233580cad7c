package unnamed

import android.util.Log
import io.reactivex.Single

/** Rx helpers of the Welredor publish and identify steps. */
object RxHelpers {
    /** Logs a failure of the single (with the fixed message) and passes it on. */
    @JvmStatic
    fun <T> printErrorOnFailure(single: Single<T>, logger: SdkLogger, message: String?): Single<T> =
        single.doOnError { logger.log(Log.ERROR, "Welredor", it, message) }

    /** A status the server rejected for good (a client error); other failures are retried later. */
    @JvmStatic
    fun isRejectedStatus(code: Int): Boolean = code in 400..499
}
