/*
 * Forwards each call to Compose's infinite-transition functions, adding the label and flag
 * arguments they need, so callers need only pass a composer.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Compose's infinite transition (rememberInfiniteTransition, animateFloat) in the compiled call
 * forms the swipe hint uses.
 */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    /**
     * Compose remembers the transition at this call site, so the same transition survives
     * recomposition.
     */
    public static InfiniteTransition rememberTransition(Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 6, 0);
    }

    @SuppressWarnings("unchecked")
    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        // A null label becomes "FloatAnimation"; the caller's changed bits are masked to bits 1 to
        // 9 (for example 0x7ff becomes 0x3fe), and the defaults argument is not forwarded.
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec,
                label == null ? "FloatAnimation" : label, composer, changed & 0x3fe, 0);
    }
}
