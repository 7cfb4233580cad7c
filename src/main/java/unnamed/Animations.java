package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Compose's animateDpAsState in the compiled call form of the app's hand-compiled composables (target
 * in dp, spec or null, label, composer, changed flags, defaults mask); the state holds a Dp. Java, so
 * that Kotlin callers reach the composable through its compiled signature (AnimationComposer).
 */
public final class Animations {
    private Animations() {
    }

    public static State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return AnimationComposer.animateDp(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
