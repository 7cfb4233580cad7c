package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable calls that ComposeLambda6 makes in compiled form (with the composer in hand): a scroll
 * modifier, a remembered scroll state and the Alexa linking error dialog.
 */
public final class ie8 {
    private ie8() {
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
