package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Compose's animateFloatAsState in the compiled call form (target, spec, composer, changed flags,
 * defaults mask: the arguments whose bits are set take their defaults), for Kotlin callers.
 */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, Composer composer, int changed,
            int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, "FloatAnimation", null, composer, changed,
                defaults);
    }
}
