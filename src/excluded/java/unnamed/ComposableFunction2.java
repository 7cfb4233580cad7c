/*
 * Adapts one of two composable render calls to a two-argument function. The constructor chosen
 * fixes variant and the kind of callback. invoke forwards start, end, enabled, the callback, the
 * composer and the flags to the matching renderer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2 {
    // 0: callback is a Function0, 1: callback is a RestartableComposableLambda
    public final byte variant;
    public final Function callback;
    public final long end;
    public final boolean enabled;
    public final int flags;
    public final long start;

    public ComposableFunction2(long start, long end, boolean enabled, RestartableComposableLambda content, int flags) {
        this.variant = 1;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.callback = content;
        this.flags = flags;
    }

    public ComposableFunction2(long start, long end, boolean enabled, Function0 delete, int flags) {
        this.variant = 0;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.callback = delete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        byte variant = this.variant;
        int k = this.flags;
        Function f = this.callback;
        // The constructors only ever assign 0 and 1, so the default branch serves variant 1 and
        // its RestartableComposableLambda callback.
        switch (variant) {
            case 0: {
                Composer f_ = (Composer)composer;
                // The stored flags get their lowest bit set by k | 1 and are then passed through
                // updateChangedFlags. The second invoke argument is never used.
                ComposeAndTypeUtils.renderNotUpForElection(this.start, this.end, this.enabled,
                        (Function0)f, f_, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer f2 = (Composer)composer;
                ComposeRenderUtils.renderLambda(this.start, this.end, this.enabled,
                        (RestartableComposableLambda)f, f2, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
