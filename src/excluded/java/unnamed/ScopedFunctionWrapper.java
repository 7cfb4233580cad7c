/*
 * Two-argument function that renders through UtilityFunctions.RenderActionText with the stored
 * function, scope, start and end.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedFunctionWrapper implements Function2 {
    public final Function2 function;
    public final x8c scope;
    public final long start;
    public final long end;

    /**
     * The padding argument is not stored.
     */
    public ScopedFunctionWrapper(Function2 function, x8c scope, long start, long end, int padding) {
        this.function = function;
        this.scope = scope;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The first argument must be a Composer; the second argument is never read, and the flags
        // passed on always come from updateChangedFlags(1).
        int $default = RecomposeScopeImplKt.updateChangedFlags(1);
        UtilityFunctions.RenderActionText(function, scope, start, end, $composer, $default);
        return Unit.INSTANCE;
    }
}
