package unnamed

/** Formats how long ago (or ahead) [timestamp] is from [now], as "5 minutes ago" and the like. */
interface TimeAgoFormatter {
    fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String
}
