@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Compose's TextUnit for callers that hold it packed in a Long (Java, and the hand-compiled Kotlin
 * composables): sp(n) packs n sp, valueOf(packed) reads the number back.
 */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun valueOf(packed: Long): Float = TextUnit(packed).value

    /** The number of a text unit (its value in sp or em). */
    @JvmStatic
    fun valueOf(unit: TextUnit): Float = unit.value
}
