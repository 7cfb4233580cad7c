package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours some composables name directly rather than through the theme. */
object ColorConstants {
    /** The circle behind the weather icon (ComposeHelper.drawTodayCard); the colour is not shown: a light grey. */
    @JvmField
    val ICON_BACKGROUND: Long = Color(0xFFE6E8EA).value.toLong()

    /** The options text colour of ComposeUtils2's field; not shown: unspecified, so the text takes the content colour. */
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()
}
