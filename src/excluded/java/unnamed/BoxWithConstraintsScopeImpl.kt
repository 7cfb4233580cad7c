/*
 * Holds a density and a packed constraints Long, and reports the maximum width and height in dp,
 * or positive infinity when that side is unbounded. It also provides two helpers that append a
 * FlagModifierElement to a modifier. Equality and hashing combine the density with the
 * constraints.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.unit.Density as gz2

class BoxWithConstraintsScopeImpl(
    density: msb,
    val constraints: Long
) : s01 {

    val density: gz2 = density

    /**
     * Converts the maximum width from pixels to dp only when the constraints bound the width. An
     * unbounded width gives positive infinity, so callers must handle an infinite result.
     */
    fun c(): Float {
        return if (ConstraintsOps.hasBoundedWidth(constraints)) {
            density.pxToDp(ConstraintsOps.maxWidth(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    fun d(): Float {
        return if (ConstraintsOps.hasBoundedHeight(constraints)) {
            density.pxToDp(ConstraintsOps.maxHeight(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    override fun a(modifier: Modifier2, alignment: ContentAlignment): Modifier2 {
        // Passes strong = false, while b passes true together with b15.w.
        return modifier.then(FlagModifierElement(alignment, strong = false))
    }

    override fun b(modifier: Modifier2): Modifier2 {
        return modifier.then(FlagModifierElement(b15.w, true))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        // Compares constraints through ConstraintsOps.areEqual, while hashCode hashes the raw
        // Long.
        if (!ConstraintsOps.areEqual(constraints, other.constraints)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${ConstraintsOps.toDebugString(
            constraints
        )})"
    }
}
