package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's setters under the short names the hand-compiled layouts hand to i89.x, in the
 * order they set them: H the measure policy, w the resolved composition locals, I the composite
 * key hash, v the modifier (NodeSetters).
 */
public final class g64 {
    private g64() {
    }

    public static final Function2 H = NodeSetters.setMeasurePolicy;
    public static final Function2 w = NodeSetters.setLocals;
    public static final Function2 I = NodeSetters.setCompositeKeyHash;
    public static final Function2 v = NodeSetters.setModifier;
}
