package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Compose UI's layout-node constructor (ComposeUiNode.Constructor), which the app's hand-compiled
 * composables hand to Composer.createNode. Java, because ComposeUiNode is published to inlined code
 * only and Kotlin sources cannot name it.
 */
public final class LayoutNodeFactories {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();

    /** The same constructor, under the name MathUtils2's layouts read (as LayoutElement.FACTORY). */
    public static final Function0<Object> FACTORY = Constructor;

    /** The same constructor, under the name JsonUtils' layouts read (as LayoutNode.CONSTRUCTOR). */
    public static final Function0<Object> CONSTRUCTOR = Constructor;

    private LayoutNodeFactories() {
    }
}
