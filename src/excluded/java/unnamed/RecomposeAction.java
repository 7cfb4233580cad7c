/*
 * Re-invokes one of two composables with a stored list and changed mask when called with a
 * Composer; the integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final byte $arity;
    public final List $args;
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$arity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // An $arity of 0 calls EventBlockCtaList and any other value calls renderItems. Both pass
        // the stored mask with bit 0 set, run through updateChangedFlags.
        switch (b) {
            case 0:
                SharedHelpers.EventBlockCtaList(this.$args, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Logger3.renderItems(this.$args, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public RecomposeAction(List list, int i, byte b) {
        this.$arity = b;
        this.$args = list;
        this.$$changed = i;
    }
}
