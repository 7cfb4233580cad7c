package unnamed

import android.util.Log

/**
 * Static failure reporting that the shrinker gathered under one name: a caught exception logged
 * (SpringStreamsBase's hashing), a query-program argument of the wrong type (rejected, as
 * Errors.invalidValue rejects one), and an unexpected subexpression type (logged; the caller then
 * returns no value). Its other roles (the review-flow completion listener, the download task) are
 * built by constructors that are not written yet.
 */
class ExceptionLogger private constructor() {
    companion object {
        private const val TAG = "ExceptionLogger"

        @JvmStatic
        fun log(error: Throwable) {
            Log.e(TAG, error.message, error)
        }

        @JvmStatic
        fun reportMismatch(value: Any?, prefix: String): Nothing = Errors.invalidValue(value, prefix)

        /** Reports a failure that carries no error or details (MultiTypeHolder2.onResult). */
        @JvmStatic
        fun report() {
            Log.e(TAG, "Failure reported without details")
        }

        @JvmStatic
        fun logUnexpectedType(value: Any?, prefix: String) {
            Log.w(TAG, prefix + value)
        }
    }
}
