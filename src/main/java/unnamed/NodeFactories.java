package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Compose UI's layout-node constructor (ComposeUiNode.Constructor) under the names the app's
 * hand-compiled layouts hand to Composer.createNode. Java, because ComposeUiNode is published to
 * inlined code only and Kotlin sources cannot name it.
 */
public final class NodeFactories {
    private NodeFactories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> layoutNode = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> layoutNodeFactory = layoutNode;
    public static final Function0<Object> CONSTRUCTOR = layoutNode;
    public static final Function0<Object> LAYOUT_NODE = layoutNode;
}
