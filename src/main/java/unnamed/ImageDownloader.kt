package unnamed

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Downloads image bytes. */
class ImageDownloader(val context: Context) {
    @Throws(IOException::class)
    fun load(url: String): ByteArray {
        val connection = URL(UrlSettings.resolve(url)).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
}
