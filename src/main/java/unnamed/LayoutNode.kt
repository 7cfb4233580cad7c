@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** The layout node factory of the compiled layouts (Compose's ComposeUiNode.Constructor), under the name JsonUtils' layouts read. */
object LayoutNode {
    @JvmField
    val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
}
