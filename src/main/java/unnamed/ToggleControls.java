package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fold/unfold toggle row ComposeHelper.drawToggleButton draws, called with the composer in hand
 * (body in ToggleControlsForward.toggleRow). A null modifier is the empty Modifier; the defaults
 * mask is not read beyond that (its compiled body is not in the tree).
 */
public final class ToggleControls {
    private ToggleControls() {
    }

    @SuppressWarnings("unchecked")
    public static void toggleRow(boolean active, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                 Object label, long activeColor, long inactiveColor, Composer composer, int changed,
                                 int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        ToggleControlsForward.toggleRow(active, onClick, modifier, isEnabled,
                (Function2<? super Composer, ? super Integer, Unit>) label, activeColor, inactiveColor, composer,
                changed & 0xe);
    }
}
