package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Remembers a composable lambda in the current composition, keyed by its source key: Compose's
 * rememberComposableLambda called with the composer in hand. Kotlin code that passes the composer
 * itself cannot call Compose's composable function directly, so it comes through here.
 */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    /** The lambda for key, tracked for recomposition; block is the lambda's body. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same as remember; the name some callers use. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** The same as remember; the name some callers use. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** The same as remember; the name some callers use. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
