package unnamed

import androidx.compose.ui.graphics.Color

/** Packed Compose colours of ARGB numbers (Compose's Color(Long) and Color(Int): an Int without alpha bits is transparent). */
object ColorMath {
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()
}
