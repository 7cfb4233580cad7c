/*
 * Two-argument callback whose variant byte selects the action. Variants 0 and 1 both pass the
 * arguments, as Node2 and Measurable, to target.onResultServed. Any other value renders
 * AppBackgroundWithGradient for target, using the first argument as the Composer. Each path
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction implements Function2 {

    public final byte variant;
    public final SearchViewModel target;

    // This overload always selects the composable variant.
    public ForwardingFunction(final SearchViewModel target, final int marker) {
        // The marker argument is never read; only the int type of the second parameter tells this
        // constructor apart from the byte one.
        this.variant = 2;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                target.onResultServed((Node2)p1, (Measurable)p2);
                return Unit.INSTANCE;
            case 1:
                target.onResultServed((Node2)p1, (Measurable)p2);
                return Unit.INSTANCE;
            default:
                // The second argument is ignored on this path.
                Composer it = (Composer)p1;
                IntrinsicKt.AppBackgroundWithGradient(target, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ForwardingFunction(final SearchViewModel target, final byte variant) {
        this.variant = variant;
        this.target = target;
    }
}
