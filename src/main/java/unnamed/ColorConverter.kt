package unnamed

import androidx.compose.ui.graphics.Color

/** The packed Compose colour of an ARGB int (Compose's Color(Int)). */
object ColorConverter {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
