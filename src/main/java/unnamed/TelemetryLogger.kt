package unnamed

import android.util.Log

/** Logs why a telemetry event was or was not sent. */
object TelemetryLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Telemetry", message)
    }
}
