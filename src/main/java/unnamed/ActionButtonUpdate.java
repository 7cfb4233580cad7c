/*
 * Restarts UiHelpers.ActionButton from its recompose scope: the constructor captures the label,
 * modifier, enabled flag, click callback and flag words of the last call, and invoke replays that
 * call with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs UiHelpers.ActionButton again with the same arguments when its composition scope restarts. */
public final class ActionButtonUpdate implements Function2 {
    private final String label;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public ActionButtonUpdate(String label, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the changed flags is set so the replay recomposes instead of skipping; the
        // second argument is not read.
        UiHelpers.ActionButton(label, modifier, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
