package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Compose animation's Crossfade in its compiled call form (target state, modifier, animation spec,
 * label, content, composer, changed, defaults), under the name TextFieldComposables.watchlistButton
 * calls for its added/not-added icon.
 */
public final class RenderUtils {
    private RenderUtils() {
    }

    public static void animatedToggle(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
