package unnamed

/**
 * The player's progress as the Compose player state carries it (ComposePlayerState.progressState):
 * the [position] between the media's [start] and [end], in milliseconds. It stands under the name
 * ProgressState in the files that read it (import alias); the pending ProgressState(level) is a
 * load-progress state of another shape.
 */
data class PlayerProgressState(
    val position: Long,
    val start: Long,
    val end: Long,
) {
    /** The position at [fraction] of the way from [start] to [end], as a seek bar maps its value. */
    fun scaleLongRange(fraction: Float): Long = start + ((end - start) * fraction).toLong()
}
