package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The remembered composable lambda of the compiled composables under the short name they call:
 * F(key, block, composer) is Compose's rememberComposableLambda(key, tracked = true, block, composer).
 */
public final class ie8 {
    private ie8() {
    }

    public static ComposableLambda F(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
