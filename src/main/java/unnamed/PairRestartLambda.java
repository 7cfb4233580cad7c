/*
 * Restarts ComposeHelpers2.SlotPairLayout with the two slot lambdas and changed flags captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeHelpers2.SlotPairLayout again with the same slots when its composition scope restarts (the only kind called, 18). */
public final class PairRestartLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final ComposableLambda first;
    private final ComposableLambda second;

    public PairRestartLambda(byte kind, int changed, ComposableLambda first, ComposableLambda second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer handed in is ignored. The saved flags are used with bit 0 set, which forces
        // the restarted call to run instead of skipping. updateChangedFlags turns those saved bits
        // into the form a restart passes on.
        ComposeHelpers2.SlotPairLayout(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
