package unnamed

import android.util.Log

/** Where a failure that is swallowed is recorded (TelemetryHub records a metric it could not post). */
class ErrorSink(private val tag: String) {
    fun record(error: Throwable) {
        Log.w(tag, "recorded failure", error)
    }

    companion object {
        @JvmField
        val shared = ErrorSink("ErrorSink")
    }
}
