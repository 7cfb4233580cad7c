@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints as the Java measure lambdas read them (ComposeLambda3's grid): [value] is the
 * packed Long that the boxed class keeps private, and [copy] is Constraints.copy with its default
 * mask, whose JVM name is mangled (value class), so Java cannot spell it.
 */
class Constraints3(@JvmField val value: Long) {
    companion object {
        /** The constraints a SubcomposeLayout measure lambda is handed (the boxed Constraints). */
        @JvmStatic
        fun of(constraints: Any): Constraints3 = Constraints3((constraints as Constraints).value)

        /**
         * Constraints.copy on a packed value; a set bit of [mask] keeps that bound as it is
         * (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight), as the $default form does.
         */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val constraints = Constraints(value)
            return constraints.copy(
                if (mask and 1 != 0) constraints.minWidth else minWidth,
                if (mask and 2 != 0) constraints.maxWidth else maxWidth,
                if (mask and 4 != 0) constraints.minHeight else minHeight,
                if (mask and 8 != 0) constraints.maxHeight else maxHeight,
            ).value
        }
    }
}
