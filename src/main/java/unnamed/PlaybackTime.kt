package unnamed

/**
 * A media time in milliseconds as the player's texts show it: the on-demand progress labels of
 * the transport controls ([toProgress]) and the seek description ([toDisplayString]). The player
 * core's own format is not shown; both give MM:SS, or HH:MM:SS from a whole hour on, the format
 * the app's DurationFormatter uses for media durations.
 */
class PlaybackTime private constructor(val millis: Long) {

    fun toProgress(): String = toDisplayString()

    fun toDisplayString(): String {
        val totalSeconds = Math.max(millis, 0L) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds / 60L) % 60L
        val seconds = totalSeconds % 60L
        return if (hours == 0L) {
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    companion object {
        @JvmStatic
        fun of(millis: Long): PlaybackTime = PlaybackTime(millis)
    }
}
