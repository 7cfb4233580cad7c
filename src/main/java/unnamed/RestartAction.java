/*
 * Holds the arguments of one ThemedContent call so the composition scope can replay it: Compose
 * calls invoke with the composer, and the stored flags are passed back through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Runs ComposeUtilsKt.ThemedContent again with the same arguments when its composition scope restarts. */
public final class RestartAction implements Function2 {
    private final byte kind;
    private final int changed;
    private final StateThirteen state;
    private final Function1 onEvent;

    public RestartAction(byte kind, int changed, StateThirteen state, Function1 onEvent) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest changed bit before updateChangedFlags marks the call as a restart, so
        // ThemedContent recomposes instead of skipping.
        ComposeUtilsKt.ThemedContent(state, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
