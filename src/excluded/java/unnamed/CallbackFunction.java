/*
 * Wraps a theme call as a two-argument function: the first argument is cast to a Composer, the
 * second is ignored, and PreviewTheme.apply runs with the stored scope and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackFunction implements Function2 {
    public final byte kind;
    public final CoroutineScope2 scope;
    public final Modifier context;

    public CallbackFunction(CoroutineScope2 scope, Modifier context, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Modifier context = this.context;
        CoroutineScope2 scope = this.scope;

        Composer composer = (Composer) p0;

        // Both branches make the same call, so the stored kind does not change the outcome; the
        // result is always Unit.
        switch (kind) {
            case 0:
                PreviewTheme.apply(scope, context, composer, ChangedBits.flag(49));
                return Unit.INSTANCE;
            default:
                PreviewTheme.apply(scope, context, composer, ChangedBits.flag(49));
                return Unit.INSTANCE;
        }
    }
}
