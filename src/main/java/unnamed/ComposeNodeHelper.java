package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose UI's ComposeUiNode companion (the layout-node constructor and setters), under the names
 * the app's hand-compiled layouts read it by before emitting a node. Java, because ComposeUiNode is
 * published to inlined code only.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static final Object companion = ComposeUiNode.Companion;
    public static final Object COMPANION = companion;
    public static final Object INSTANCE = companion;
    public static final Object instance = companion;
    public static final Object helper = companion;
    public static final Object shared = companion;
    public static final Object f = companion;
}
