package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The last step of a hand-compiled layout node (ComposeUtils2.ScopedContent's box): runs the
 * node's content with its changed flags, then closes the node when asked (Composer.endNode).
 */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void render(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
