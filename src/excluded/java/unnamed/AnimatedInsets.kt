/*
 * Holds one set of insets in Compose snapshot state, and each side getter reads the current value,
 * so code reading the insets during composition or layout sees later replacements. Equality
 * compares the current inset values, while the hash comes from the name alone.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class AnimatedInsets(insets: InsetsValues, name: String) : InsetsSource {
    val name: String = name
    val insetsState = mutableStateOf(insets)

    /**
     * Reads and writes go through insetsState, so assigning currentInsets replaces the snapshot
     * value instead of mutating the old insets object.
     */
    var currentInsets
        by insetsState

    /**
     * Density and layout direction are ignored by every getter, so left stays left in
     * right-to-left layouts and values are returned unscaled.
     */
    override fun getTop(density: Density): Int = currentInsets.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = currentInsets.right

    override fun getBottom(density: Density): Int = currentInsets.bottom

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = currentInsets.left

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AnimatedInsets) {
            return false
        }
        // The name plays no part here; only the current top, right, bottom and left values decide
        // equality.
        return currentInsets == other.currentInsets
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        val left = currentInsets.left
        val top = currentInsets.top
        val right = currentInsets.right
        val bottom = currentInsets.bottom
        return "$name(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
