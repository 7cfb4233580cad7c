package unnamed

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The Arabic relative-time formatter past the "time ago" threshold (MiscUtils4.formatRelativeTime):
 * the timestamp's date in Arabic, long or short as the style says.
 */
class ArabicRelativeFormatter(private val style: TimestampStyle) : TimeAgoFormatter {
    override fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String {
        val dateStyle = if (style == TimestampStyle.LongTimestamp) DateFormat.LONG else DateFormat.SHORT
        return DateFormat.getDateInstance(dateStyle, Locale("ar")).format(Date(timestamp))
    }
}
