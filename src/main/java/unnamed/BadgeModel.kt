/*
 * Six badge variants share one brand; audio and video badges carry an optional duration, the other
 * four a display text.
 */
package unnamed

import kotlin.time.Duration

/** A content badge as the promos show it (JsonUtils.mapBadges makes one per schema badge). */
sealed class BadgeModel {
    /**
     * Every subclass sets it in its constructor, so callers can read the brand without matching on
     * the variant.
     */
    abstract val brand: BadgeBrand
}

data class AudioBadgeModel(override val brand: BadgeBrand, val duration: Duration?) : BadgeModel()

data class BreakingBadgeModel(override val brand: BadgeBrand, val text: String) : BadgeModel()

data class GalleryBadgeModel(override val brand: BadgeBrand, val text: String) : BadgeModel()

data class LiveBadgeModel(override val brand: BadgeBrand, val text: String) : BadgeModel()

data class OrderedBadgeModel(override val brand: BadgeBrand, val text: String) : BadgeModel()

data class VideoBadgeModel(override val brand: BadgeBrand, val duration: Duration?) : BadgeModel()
