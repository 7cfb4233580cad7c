package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A boxed Compose colour under the name the gradient builders use (a ColorValue), and the colour
 * steps some composables call: an ARGB number as a packed colour, another alpha, and the fixed
 * tints of the loading placeholder.
 */
class ColorKt2(value: Long) : ColorValue(value) {
    companion object {
        /** The packed Compose colour of an ARGB number (Compose's Color(Long)). */
        @JvmStatic
        fun colorOf(argb: Long): Long = Color(argb).value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        @JvmStatic
        fun copyAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        /** The placeholder icon's tint; the code does not show it: the palette's muted grey. */
        @JvmField
        val iconTint: Long = Color(0xFF8A8C8E).value.toLong()

        /** The placeholder's progress colour; the code does not show it: the brand yellow (accent). */
        @JvmField
        val progressColor: Long = Color(0xFFFFD230).value.toLong()
    }
}
