/*
 * Two-argument function that redraws one of two EffectBus views from a Composer. A fixed modifier,
 * tag, flag, callback and target are captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepFunction2 implements Function2 {
    public final byte mode;
    public final Modifier scope;
    public final String tag;
    public final boolean flag;
    public final Function1 callback;
    public final Function4 target;

    /**
     * Parameter order tells the constructors apart: tag then flag gives mode 0, and flag then tag,
     * in the second constructor, gives mode 1.
     */
    public StepFunction2(Modifier scope, String tag, boolean flag, Function1 callback, Function4 target, int changed) {
        this.mode = 0;
        this.scope = scope;
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
        this.target = target;
    }

    public StepFunction2(Modifier scope, boolean flag, String tag, Function1 callback, Function4 target, int changed) {
        this.mode = 1;
        this.scope = scope;
        this.flag = flag;
        this.tag = tag;
        this.callback = callback;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second is ignored. Mode 0 calls show, any
        // other mode calls showCompact, both with the mask from ChangedBits.mask(1).
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                EffectBus.show(ChangedBits.mask(1), this.target, composer2, this.scope, this.tag, this.callback, this.flag);
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) obj;
                EffectBus.showCompact(ChangedBits.mask(1), this.target, composer22, this.scope, this.tag, this.callback, this.flag);
                return Unit.INSTANCE;
        }
    }
}
