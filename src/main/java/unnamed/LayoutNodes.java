package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout-node constructor (NodeFactories.layoutNode) under the names some layouts create nodes with. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final Function0<Object> nodeFactory = NodeFactories.layoutNode;
    public static final Function0<Object> factory = NodeFactories.layoutNode;
}
