package unnamed

/**
 * A finished scrub of the media player (SeekController.finishSeek emits it): the position it
 * started from and the position it sought to, in the player's progress units.
 */
data class SegmentSeek(@JvmField val from: Long, @JvmField val to: Long)
