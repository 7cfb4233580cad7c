package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Compose's animateFloatAsState under the short name the compiled composables call: b(target, spec,
 * composer, changed, defaults), the threshold, label and finished listener left to the defaults mask
 * (ComposeUtils3 passes 30: everything but the target at its default).
 */
public final class ev {
    private ev() {
    }

    public static State b(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, null, null, composer, changed, defaults);
    }
}
