/*
 * Zero-argument callback that launches a coroutine in the captured scope, running a LaunchBlock
 * over the captured sheet state and mutable state. `kind` selects which LaunchBlock variant runs;
 * the callback itself returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchAction implements Function0 {

    public final byte kind;

    public final CoroutineScope scope;

    public final SheetState flow;

    public final MutableState state;

    public ScopedLaunchAction(CoroutineScope scope, SheetState flow, MutableState state, byte b) {
        this.kind = b;
        this.scope = scope;
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pass their own value to LaunchBlock, kind 4 passes 5, and any other kind
        // passes 7. Every launch passes null for the two middle arguments and 3 as the last one.
        switch (kind) {
            case 0:
                UtilityHelpers.startCoroutineWithDefaults(scope, null, null, new LaunchBlock(this.flow, this.state, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 1:
                UtilityHelpers.startCoroutineWithDefaults(scope, null, null, new LaunchBlock(this.flow, this.state, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 2:
                UtilityHelpers.startCoroutineWithDefaults(scope, null, null, new LaunchBlock(this.flow, this.state, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 3:
                CoroutineScope launchScope = this.scope;
                SheetState flowSource = this.flow;
                MutableState stateHolder = this.state;
                UtilityHelpers.startCoroutineWithDefaults(launchScope, null, null, new LaunchBlock(flowSource, stateHolder, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 4:
                UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, new LaunchBlock(this.flow, this.state, null, (byte) 5), 3);
                return Unit.INSTANCE;
            default:
                UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, new LaunchBlock(this.flow, this.state, null, (byte) 7), 3);
                return Unit.INSTANCE;
        }
    }
}
