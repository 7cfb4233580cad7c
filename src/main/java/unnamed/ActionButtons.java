package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The message row's button (ComposeUtils.messageRow) in its compiled call form: modifier, enabled,
 * filled, click, composer, changed flags and defaults mask (bit 0 leaves the modifier at its
 * default). A Material3 Button, or a TextButton when not filled; its label is not shown, so it
 * reads the framework's "OK". The original body is not shown.
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void button(Modifier modifier, boolean enabled, boolean filled, Function0 onClick, Composer composer,
            int changed, int defaults) {
        ActionButtonForward.button((defaults & 1) != 0 ? null : modifier, enabled, filled, onClick, composer, 0);
    }
}
