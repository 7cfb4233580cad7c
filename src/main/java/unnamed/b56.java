package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node factory (ComposeUiNode's constructor) under the short name the hand-compiled layouts create nodes with. */
public final class b56 {
    private b56() {
    }

    public static final Function0<Object> t0 = NodeConstructors.LAYOUT;
}
