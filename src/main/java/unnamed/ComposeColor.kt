package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as the app's hand-compiled composables box and unbox it: a Color from its packed
 * value (or as it is), and a colour's packed value with another alpha.
 */
object ComposeColor {
    operator fun invoke(value: Long): Color = Color(value.toULong())

    operator fun invoke(color: Color): Color = color

    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}
