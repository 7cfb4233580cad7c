package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The remembered composable lambda of the compiled Java composables under the names they call
 * (composableLambda, rememberLambda, wrap): ComposableLambdas.remember.
 */
public final class MapMerger {
    private MapMerger() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** The same, under the name ContentLambda5 wraps the page in its provider's theme with. */
    public static ComposableLambda F(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda wrap(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
