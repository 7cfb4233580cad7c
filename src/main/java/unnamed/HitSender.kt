package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Sends an AT Internet hit by its URL (TrackerSession.heartbeat: the Echo media tracker's
 * five-second heartbeat sends the last media hit again as a refresh). ComponentHub creates it, kind
 * 0, under the name Heartbeat through an import alias (the tree's Heartbeat is the Echo heartbeat
 * event, another class). The hit is a GET of the URL on a background thread; the collector's answer
 * is not read, and a failed send is dropped, as a missed heartbeat is. The completion argument is
 * passed null by its only caller; its type is not shown.
 */
class HitSender(@JvmField val kind: Byte) {
    fun sendHit(url: String, completion: Any?) {
        SENDER.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "GET"
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Logger4.logDebug(1, "Heartbeat hit not sent: " + e.message)
            }
        }
    }

    private companion object {
        val SENDER = Executors.newSingleThreadExecutor()
    }
}
