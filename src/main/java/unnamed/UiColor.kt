package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as the packed longs Java code passes around (Compose's Color value class has no
 * names Java can call): black and white, a colour with another alpha, and a colour boxed as a
 * Color for a composition local.
 */
object UiColor {

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed long of a Color that Kotlin hands on boxed (a Java bridge's Object colour argument). */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()
}
