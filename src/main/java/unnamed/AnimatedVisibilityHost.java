package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Compose's AnimatedVisibility in the compiled call form (visible, modifier, enter, exit, label,
 * content, composer, changed flags, defaults mask), for Kotlin callers.
 */
public final class AnimatedVisibilityHost {
    private AnimatedVisibilityHost() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (Function3) content, composer,
                changed, defaults);
    }
}
