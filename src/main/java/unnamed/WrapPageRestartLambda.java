/*
 * Keeps the arguments of one PortraitVideoPlaybackWrap call so that Compose can replay that call
 * with the composer it supplies; the second argument to invoke is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs ComposeHelpers2.PortraitVideoPlaybackWrap again with the same arguments when its composition scope restarts. */
public final class WrapPageRestartLambda implements Function2 {
    private final WrapPageTitleUiState state;
    private final Function1 onEvent;
    private final boolean applySemantics;
    /**
     * These are the change bits of the original call, kept so the replay can hand them on
     * unchanged apart from the forced bit.
     */
    private final int changed;

    public WrapPageRestartLambda(WrapPageTitleUiState state, Function1 onEvent, boolean applySemantics, int changed) {
        this.state = state;
        this.onEvent = onEvent;
        this.applySemantics = applySemantics;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 marks the replay as forced, so the restarted call redraws instead of
        // skipping because its arguments look unchanged.
        ComposeHelpers2.PortraitVideoPlaybackWrap(state, onEvent, applySemantics, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
