package unnamed

import java.time.Instant
import java.time.ZoneId

/**
 * Date help for the carousel's timestamps (TopicCarousel2.formatDateRange): the calendar year of a
 * time, in the device's time zone, as the formatted date is.
 */
class DateHelper {
    fun yearOf(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).year
}
