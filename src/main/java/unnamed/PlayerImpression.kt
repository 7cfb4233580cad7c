/*
 * Records that a clip was shown at a position among `totalVideos`, with an optional algorithm tag.
 */
package unnamed

data class PlayerImpression(@JvmField val clipId: String, @JvmField val position: Int, @JvmField val totalVideos: Int, @JvmField val recAlg: String?) :
    ClipEvent
