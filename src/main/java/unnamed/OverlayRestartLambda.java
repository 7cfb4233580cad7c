/*
 * A restart function for Compose: it keeps the modifier and changed flags from a run of
 * UtilityHelpers.FadeToBackground and, when invoked, runs that composable again with them,
 * ignoring the integer Compose passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes UtilityHelpers.FadeToBackground with the modifier it ran with (kind 5).
 */
public final class OverlayRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public OverlayRestartLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved flags before updateChangedFlags, so the restarted call gets
        // the first run's flags with that bit added.
        UtilityHelpers.FadeToBackground(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
