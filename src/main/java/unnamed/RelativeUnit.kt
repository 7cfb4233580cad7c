package unnamed

/**
 * The unit a "time ago" text counts in (the relative-time string tables are keyed by it): under a
 * minute is now, then minutes, hours, and days from a whole day on.
 */
enum class RelativeUnit {
    Now,
    Minutes,
    Hours,
    Days;

    companion object {
        private const val MINUTE_MS = 60_000L
        private const val HOUR_MS = 60 * MINUTE_MS
        private const val DAY_MS = 24 * HOUR_MS

        /** The unit for a time difference of [ms] milliseconds (past and future alike). */
        @JvmStatic
        fun forDuration(ms: Long): RelativeUnit {
            val difference = Math.abs(ms)
            return when {
                difference < MINUTE_MS -> Now
                difference < HOUR_MS -> Minutes
                difference < DAY_MS -> Hours
                else -> Days
            }
        }

        /** How many whole [unit]s [ms] holds; 0 for [Now]. */
        @JvmStatic
        fun count(ms: Long, unit: RelativeUnit): Int {
            val difference = Math.abs(ms)
            return when (unit) {
                Now -> 0
                Minutes -> (difference / MINUTE_MS).toInt()
                Hours -> (difference / HOUR_MS).toInt()
                Days -> (difference / DAY_MS).toInt()
            }
        }
    }
}

/** The count of [unit]s in a time difference, as the relative-time formatters put it in their text. */
fun unitCount(ms: Long, unit: RelativeUnit): Int = RelativeUnit.count(ms, unit)
