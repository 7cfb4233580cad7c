package unnamed

import kotlin.time.Duration.Companion.milliseconds

/**
 * A media time in milliseconds as the player's texts show it: the on-demand progress labels of
 * the transport controls ([toProgress]) and the seek description ([toDisplayString]), both in the
 * app's media-duration format (DurationFormatter.formatDuration: MM:SS, or HH:MM:SS from a whole
 * hour on).
 */
class PlaybackTime private constructor(val millis: Long) {

    fun toProgress(): String = toDisplayString()

    fun toDisplayString(): String = DurationFormatter.format(Math.max(millis, 0L).milliseconds)

    companion object {
        @JvmStatic
        fun of(millis: Long): PlaybackTime = PlaybackTime(millis)
    }
}
