package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Compose UI's layout-node constructor (ComposeUiNode.Constructor) under the names the app's
 * compiled-form composables hand to Composer.createNode, and ComposeUiNode's companion they
 * null-check (INSTANCE). The constructor is LayoutNodeFactories.Constructor.
 */
public final class NodeFactory {
    public static final Function0<Object> create = LayoutNodeFactories.Constructor;

    public static final Function0<Object> CONSTRUCTOR = LayoutNodeFactories.Constructor;

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeFactory() {
    }
}
