package unnamed

/**
 * Only recAlg may be null. Equality covers all four fields, as in any data class.
 */
data class PlayerImpression(val clipId: String, val position: Int, val totalVideos: Int, val recAlg: String?) :
    ClipEvent
