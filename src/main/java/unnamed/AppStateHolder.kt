package unnamed

import android.content.Context
import android.util.Log
import com.optimizely.ab.event.EventHandler
import com.optimizely.ab.event.LogEvent
import java.net.HttpURLConnection
import java.net.URL

/**
 * Built empty it is the app state: two cells the application and sign-in share. Built with a
 * context it is the experiment event handler: each event goes as a POST of its JSON body to the
 * event's endpoint.
 */
class AppStateHolder(val context: Context?, val variant: Byte) : EventHandler {
    constructor() : this(null, 0.toByte())

    var primaryState: StateCell? = null
    var secondaryState: StateCell? = null

    override fun dispatchEvent(logEvent: LogEvent) {
        try {
            val connection = URL(UrlSettings.resolve(logEvent.endpointUrl)).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(logEvent.body.toByteArray()) }
                Log.d("EventHandler", "event sent: ${connection.responseCode}")
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("EventHandler", "event not sent", e)
        }
    }
}
