package unnamed

import android.net.Uri

/** Tracks the page a screen shows: its URL, the referrer and the title. */
interface PageTracker {
    fun setUrl(uri: Uri?)

    fun setReferrer(uri: Uri?)

    fun setTitle(title: String?)
}
