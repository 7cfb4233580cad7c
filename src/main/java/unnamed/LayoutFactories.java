package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose UI's layout-node constructor under the name the content screen's inlined column uses. */
public final class LayoutFactories {
    public static final Function0<Object> layoutNodeFactory = LayoutNodeFactories.Constructor;

    private LayoutFactories() {
    }
}
