package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour boxed as an object (value: Compose Color's packed value), and the colour steps
 * the app's composables call on packed values: another alpha, the text form, and the fixed colours
 * they name.
 */
open class ColorValue(@JvmField val value: Long) {

    /** This colour as Compose's Color. */
    fun toColor(): Color = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        /** Compose's Color companion holds no state: its stability marker is 0. */
        @JvmField
        val MARKER: Int = 0

        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        @JvmField
        val black: Long = Color.Black.value.toLong()

        /** The base colour a gradient starts from when none is given: black. */
        @JvmField
        val BASE: Long = Color.Black.value.toLong()

        /** The plain surface colour: white (the light palette's surface). */
        @JvmField
        val surface: Long = Color.White.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Compose's text form of a colour, as Color.toString gives it. */
        @JvmStatic
        fun describe(color: Long): String = Color(color.toULong()).toString()

        /** Compose's Color companion holds no state: its stability marker (as MARKER), under the names other colour classes read. */
        @JvmField
        val flags: Int = 0

        @JvmField
        val marker: Int = 0

        /** Compose's text form of a colour (as describe). */
        @JvmStatic
        fun format(color: Long): String = describe(color)
    }
}
