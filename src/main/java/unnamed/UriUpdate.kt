package unnamed

import android.net.Uri

/**
 * A page-tracker call on the tracker that AttributeReader wraps (its second field): kind 1 sets the
 * URL, kind 0 the referrer.
 */
class UriUpdate(
    @JvmField val owner: AttributeReader,
    @JvmField val uri: Uri?,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        val tracker = owner.second as PageTracker
        when (kind.toInt()) {
            1 -> tracker.setUrl(uri)
            else -> tracker.setReferrer(uri)
        }
    }
}
