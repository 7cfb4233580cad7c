package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout-node constructor (NodeFactories.layoutNode) under the name some layouts create nodes with. */
public final class ComposerStub {
    private ComposerStub() {
    }

    public static final Function0<Object> nodeFactory = NodeFactories.layoutNode;

    /** The same layout-node constructor, under the name ScreenContentLambda's promo box creates its node with. */
    public static final Function0<Object> RESTART_KEY = nodeFactory;

    /** The same constructor, under the name ContentLambda5's page box creates its node with. */
    public static final Function0<Object> t0 = nodeFactory;
}
