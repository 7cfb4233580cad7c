/*
 * Function2 that captures the arguments of a ThemeProvider.provide call and replays them with a
 * given Composer. Each invocation marks the captured change flags, sets the low bit and forwards
 * all captured values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final ThemeProvider content;
    public final boolean enabled;
    public final ComposableLambda modifier;
    public final ComposableLambda style;
    public final int $changed;
    public final boolean $default;

    /**
     * The int default_ is kept only as nonzero-or-zero.
     */
    public RecomposeLambda(ThemeProvider content, boolean enabled, ComposableLambda modifier, ComposableLambda style, int changed, int default_) {
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
        this.$changed = changed;
        this.$default = default_ != 0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is ORed into the captured flags before they are adjusted through
        // updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The stored boolean goes back out as 1 or 0, so a default_ of 3 at construction arrives
        // here as 1.
        content.provide(this.enabled, this.modifier, this.style, $composer, $changed, $default ? 1 : 0);
        return Unit.INSTANCE;
    }
}
