/*
 * Turns saved arguments into a two-argument function that a composer can call. Each call casts the
 * first argument to a Composer, ignores the second, and passes the saved flag, content and force
 * bit to AppUtils.installBackHandler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final boolean flag;
    public final Function0 content;
    public final int changed;
    public final boolean forceUpdate;

    public ComposableLambdaWrapper(boolean flag, Function0 content, int changed, int forceUpdate) {
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        // Any nonzero int counts as true; invoke turns it back into 1 or 0.
        this.forceUpdate = forceUpdate != 0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The lowest bit is set before ChangedBits.update runs, so a stored 6 goes in as 7.
        int updatedChanged = ChangedBits.update(this.changed | 1);
        AppUtils.installBackHandler(this.flag, this.content, composer, updatedChanged, this.forceUpdate ? 1 : 0);
        return Unit.INSTANCE;
    }
}
