/*
 * Keeps the arguments of one ColorBackgroundRow call: its colour, modifier and changed flags. When
 * Compose restarts that call's scope, invoke receives the composer and draws the row again from
 * these stored values. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Runs ComposeUtilsKt.ColorBackgroundRow again with the same arguments when its composition scope restarts. */
public final class BackgroundAction implements Function2 {
    private final long backgroundColor;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public BackgroundAction(long backgroundColor, Modifier modifier, int changed, byte kind) {
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the saved flags sets the low "force" bit, so the restarted row recomposes
        // instead of being skipped. updateChangedFlags then remaps the flags for a call made from
        // a restart.
        ComposeUtilsKt.ColorBackgroundRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), backgroundColor, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
