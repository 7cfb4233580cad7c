package unnamed

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The relative-time formatter past the "time ago" threshold (MiscUtils4.formatRelativeTime, every
 * language but Arabic): the timestamp's date in the caller's locale, long or short as the style
 * says, passed through [transform].
 */
class DefaultRelativeFormatter : TimeAgoFormatter {
    var locale: Locale = Locale.getDefault()
    var style: TimestampStyle = TimestampStyle.LongTimestamp
    var transform: Function1<Any?, Any?>? = null

    override fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String {
        val dateStyle = if (style == TimestampStyle.LongTimestamp) DateFormat.LONG else DateFormat.SHORT
        val text = DateFormat.getDateInstance(dateStyle, locale).format(Date(timestamp))
        return transform?.invoke(text) as String? ?: text
    }
}
