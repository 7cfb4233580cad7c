/*
 * Modifier element wrapping a callback that maps a Density to an IntOffset.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class LambdaModifierNodeElement(
    val callback: (Density) -> IntOffset
) : ModifierNodeElement<LambdaModifierNode>() {
    override fun create(): LambdaModifierNode = LambdaModifierNode().also { it.callback = callback }

    override fun hashCode(): Int = callback.hashCode()

    /**
     * Equality uses the callback's identity, so two separate lambdas with identical bodies are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LambdaModifierNodeElement) {
            other.callback === callback
        } else {
            false
        }
    }

    override fun update(node: LambdaModifierNode) {
        // The layer is invalidated only when a different callback instance arrives.
        if (node.callback !== callback) {
            node.callback = callback
            node.invalidateLayer()
        }
    }
}
