/*
 * Captures the arguments of one renderItems call (helper, items state, index, item function and
 * changed bits), so that Compose can replay that call with a new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs ComposeLayoutHelper.renderItems again with the same arguments when its composition scope restarts. */
public final class RenderItemsLambda implements Function2 {
    private final ComposeLayoutHelper helper;
    private final ItemsState state;
    private final int index;
    private final Function1 function;
    private final int changed;

    public RenderItemsLambda(ComposeLayoutHelper helper, ItemsState state, int index, Function1 function, int changed) {
        this.helper = helper;
        this.state = state;
        this.index = index;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets bit 0 of the changed bits, Compose's force flag, so the replayed call does
        // not skip; updateChangedFlags adjusts the bits for the restart, and the second argument
        // is not read.
        helper.renderItems(state, index, function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
