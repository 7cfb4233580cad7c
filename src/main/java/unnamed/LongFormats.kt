package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose Color steps that Java value types (ButtonColors) use on packed colour values: Color's own
 * equality, whose JVM name Java cannot call, and its companion.
 */
object LongFormats {
    @JvmField
    val COMPANION: Color.Companion = Color.Companion

    @JvmStatic
    fun equalsValue(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Compose Color's equality on packed values (as equalsValue). */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = equalsValue(first, second)
}
