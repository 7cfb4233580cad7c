/*
 * Keeps the changed bits of one ComposeUtils2.Divider call so the runtime can rerun it with the
 * composer it hands over.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeUtils2.Divider again when its composition scope restarts. */
public final class DividerLambda implements Function2 {
    private final int changed;
    private final byte kind;

    public DividerLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved bits; the second argument and kind go unused.
        ComposeUtils2.Divider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
