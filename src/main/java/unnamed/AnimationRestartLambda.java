/*
 * Restart block for a composable's recompose scope. When invoked, it calls
 * UtilityHelpers.OrientationAwareAnimation again with the changed flags, defaults mask and
 * modifier saved from the last run, and ignores its integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes UtilityHelpers.OrientationAwareAnimation with the arguments it ran with (kind 0).
 */
public final class AnimationRestartLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final int defaults;
    private final Modifier modifier;

    public AnimationRestartLambda(byte kind, int changed, int defaults, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, so the rerun recomposes instead of skipping;
        // updateChangedFlags adjusts the saved parameter bits for a restarted call.
        UtilityHelpers.OrientationAwareAnimation(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier);
        return Unit.INSTANCE;
    }
}
