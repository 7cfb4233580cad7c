package unnamed

import com.android.volley.VolleyLog

/**
 * Volley's log (com.android.volley.VolleyLog) under the name the sign-in toolkit's request builder
 * calls (ConfigResolver); the Volley request-queue copy names it so too.
 */
object RequestLog {
    @JvmStatic
    fun error(format: String, vararg args: Any?) {
        VolleyLog.e(format, *args)
    }
}
