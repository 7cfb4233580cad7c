package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a media page's date (TaggedWrapper.buildMediaBlocks): a short form to show and a long form
 * to read out. The patterns are not shown in the tree: day, month and year, the month abbreviated in
 * the short form and in full in the spoken one.
 */
class DateFormatter(@JvmField val context: Context, @JvmField val kind: Byte) {
    fun formatAccessible(millis: Long): String =
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(millis))

    companion object {
        @JvmStatic
        fun formatShort(millis: Long): String =
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(millis))
    }
}
