package unnamed

import android.util.Log
import java.net.URL

/**
 * The failure report of one download: TaggedHolder4.downloadAsync builds it for the URL (kind 20)
 * and hands it to the download task ([TaggedRunnable] kind 27), which reports a failed download to
 * it. TaggedHolder4 names it ExceptionLogger, the name of the app's static failure reporting: a
 * second shape, so it has its own name here and TaggedHolder4 takes it by import alias
 *.
 */
class DownloadLog(@JvmField val url: URL, @JvmField val kind: Int) {
    fun failed(error: Throwable) {
        Log.w(TAG, "Download of $url failed", error)
    }

    private companion object {
        const val TAG = "DownloadLog"
    }
}
