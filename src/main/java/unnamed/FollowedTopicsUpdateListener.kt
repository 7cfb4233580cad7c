package unnamed

import android.graphics.Bitmap

/**
 * Told when the followed topics change, to publish the update; the same merged role also gives the
 * placeholder image shown while a topic's image loads (FollowBatchSender implements both).
 */
interface FollowedTopicsUpdateListener {
    val placeholderBitmap: Bitmap?

    fun publishUpdate(topic: String, sender: FollowedTopicsUpdateSender)
}
