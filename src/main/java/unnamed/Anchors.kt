package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AuthToolkitUtils' anchor of a state's work to the content it hosts: Anchors.wrap(block) is a
 * modifier that runs the suspend block in the content's node scope while the content is attached
 * (cancelled when it leaves). The original body is not shown.
 */
object Anchors {
    @JvmStatic
    fun wrap(block: suspend (CoroutineScope) -> Unit): Modifier = AnchorElement(block)

    private class AnchorElement(val block: suspend (CoroutineScope) -> Unit) : ModifierNodeElement<AnchorNode>() {
        override fun create() = AnchorNode(block)

        override fun update(node: AnchorNode) {
            node.block = block
        }

        override fun equals(other: Any?) = other is AnchorElement && other.block === block

        override fun hashCode() = block.hashCode()
    }

    private class AnchorNode(var block: suspend (CoroutineScope) -> Unit) : Modifier.Node() {
        override fun onAttach() {
            coroutineScope.launch { block(this) }
        }
    }
}
