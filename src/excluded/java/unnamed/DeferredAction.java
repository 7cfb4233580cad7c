/*
 * Applies an aspect ratio to a ComposeModifier when invoked; which constructor was used picks
 * where the ratio comes from. Kind 0 applies the source's defaultRatio unconditionally. Kind 1
 * reads the current value in the source's holder and applies it only if it is not null. Both kinds
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final RatioSource source;
    public final ComposeModifier target;

    @Override
    public final Object invoke() {
    byte b = this.kind;
        ComposeModifier target = this.target;
        RatioSource source = this.source;
        switch (b) {
        case 0:
            AspectRatioDefaults.applyRatio(target, source.defaultRatio);
            return Unit.INSTANCE;
        default:
                StateNineteenData stateNineteenData = (StateNineteenData) source.holder.value;
                // A null holder value leaves the target unchanged; it does not fall back to
                // defaultRatio.
                if (stateNineteenData != null) {
                    AspectRatioDefaults.applyRatio(target, stateNineteenData);
                }
            return Unit.INSTANCE;
    }
    }

    /**
     * The two constructors differ only in argument order; this order gives kind 1.
     */
    public DeferredAction(RatioSource source, AspectRatioDefaults defaults, ComposeModifier target) {
        this.kind = (byte) 1;
        this.source = source;
        this.target = target;
    }

    public DeferredAction(AspectRatioDefaults defaults, ComposeModifier target, RatioSource source) {
        this.kind = (byte) 0;
        this.target = target;
        this.source = source;
    }
}
