package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's rememberComposableLambda in its compiled call form (key, tracked, block, composer,
 * changed): Kotlin sees the library function as a composable and cannot pass the composer, so the
 * hand-compiled Kotlin composables import this one (import unnamed.RememberedLambdas.rememberComposableLambda).
 */
public final class RememberedLambdas {
    private RememberedLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer,
            int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
