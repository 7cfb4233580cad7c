package unnamed

/**
 * What TopicCarousel2 implements for its timestamp role: formats the time [l] seen at
 * [l1] (the year is dropped within the same year), or in full when [z] is set.
 */
interface DateRangeFormatter {
    fun formatDateRange(l: Long, l1: Long, z: Boolean): String
}
