package unnamed

import androidx.compose.ui.graphics.Color

/** A packed colour as a Compose Color (a gradient stop of the billboard promos). */
fun ColorSpec(value: Long): Color = Color(value.toULong())

/** Compose colour values in packed form, for the auth toolkit's composables. */
object ColorSpec {
    /** Color.Black, packed. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** [color] with its alpha set to [alpha] (Color.copy(alpha)), packed. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
