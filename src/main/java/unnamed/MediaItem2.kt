/*
 * Holds one media item: a vpid, an optional episode id, a type, an image URL, a producer and a
 * title.
 */
package unnamed

import unnamed.MediaType2 as MediaType

data class MediaItem2(
    val vpid: String,
    val episodeId: String?,
    val type: MediaType,
    val imageUrl: String?,
    val nationsProducer: String?,
    val mediaTitle: String?
) {
    /**
     * The output names the class MediaItem, without the 2.
     */
    override fun toString(): String =
        "MediaItem(vpid=$vpid, episodeId=$episodeId, type=$type, imageUrl=$imageUrl, " +
            "nationsProducer=$nationsProducer, mediaTitle=$mediaTitle)"
}
