package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node factory of the compiled layouts (Compose's ComposeUiNode.Constructor) under the names they read. */
public final class NodeConstructors {
    private NodeConstructors() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> LAYOUT = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function0<Object> LAYOUT_NODE = LAYOUT;

    public static final Function0<Object> constructor = LAYOUT;
}
