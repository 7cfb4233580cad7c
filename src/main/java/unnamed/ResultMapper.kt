package unnamed

import android.database.sqlite.SQLiteBlobTooBigException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import unnamed.NetworkType2 as NetworkType

// Kept: the kinds the build makes (2: the Welredor tracker's online flag, TrackerLambda kind 9) and the roles that compile
// (kind 20 and test(), UsageReportingLambda's kinds 20 and 21). Library copies are in ResultMapper.library.kt, app roles
// that need types the build does not declare in ResultMapper.roles.kt. The network type here is the connectivity state
// (WIFI, MOBILE, NOT_CONNECTED) the build names NetworkType2, hence the import alias.
/**
 * Each `kind` selects one behaviour across all implemented interfaces. Every branch casts its
 * input, so a value of the wrong shape throws ClassCastException.
 */
class ResultMapper(val kind: Byte) : Function<Any?, Any?>, Predicate<Any?> {

    override fun apply(t: Any): Any? {
        return when (kind) {
            2.toByte(), 3.toByte(), 5.toByte(), 19.toByte() -> {
                t as NetworkType
                // True for any network type except NOT_CONNECTED.
                t != NetworkType.NOT_CONNECTED
            }
            20.toByte() -> {
                val error = t as Throwable
                // A SQLiteBlobTooBigException ends the stream quietly as an empty Flowable. Any
                // other error is passed on unchanged.
                if (error is SQLiteBlobTooBigException) Flowable.empty<Any>() else Flowable.error<Any>(error)
            }
            else -> {
                t as Throwable
                // Any Throwable is swallowed into a completed Completable. A non-Throwable input
                // throws ClassCastException.
                Completable.complete()
            }
        }
    }

    override fun test(t: Any): Boolean {
        // True for a non-empty list. A non-list input throws ClassCastException.
        return (t as List<*>).isNotEmpty()
    }
}
