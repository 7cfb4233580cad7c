package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered composable lambda of the compiled composables under the short name they call:
 * F(key, block, composer) is ComposableLambdas.remember.
 */
public final class ie8 {
    private ie8() {
    }

    public static ComposableLambda F(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** Compose's verticalScroll(state, enabled) with the default fling and direction. */
    public static Modifier L(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** Compose's rememberScrollState() starting at 0. */
    public static ScrollState G(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The Alexa linking error dialog of the given text, confirmed by onConfirm (AlexaDialogForward). */
    @SuppressWarnings("unchecked")
    public static void a(AlexaAlertDialogText text, Function0 onConfirm, Composer composer, int changed) {
        AlexaDialogForward.alertDialog(text, (Function0<Unit>) onConfirm, composer, changed);
    }
}
