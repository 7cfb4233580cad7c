/*
 * Holds a clip id for the share-button impression clip event.
 */
package unnamed

data class ShareButtonImpressedEvent(
    val clipId: String
) : ClipEvent {
    override fun toString() = "ShareButtonImpressed(clipId=$clipId)"
}
