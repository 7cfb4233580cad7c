/*
 * Restartable composable body that calls PlayerComposables.content again with the arguments
 * captured at construction, so a recomposition scope can rerun that call with a fresh Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerContent implements Function2 {
    public final boolean autoplay;
    public final PlayerConfig config;
    public final PlayerColors colors;
    public final PlayerOptions options;
    public final long duration;
    public final float scale;
    public final ShapeSpec shape;
    public final int flags;
    public final Function0 onRetry;
    public final PlayerState state;
    public final long seed;

    /**
     * The argument order differs from the order in which the fields are declared; invoke passes
     * the fields back in this constructor order.
     */
    public PlayerContent(boolean autoplay, Function0 onRetry, PlayerState state, long seed, PlayerConfig config, PlayerColors colors, PlayerOptions options, long duration, float scale, ShapeSpec shape, int flags) {
        this.autoplay = autoplay;
        this.onRetry = onRetry;
        this.state = state;
        this.seed = seed;
        this.config = config;
        this.colors = colors;
        this.options = options;
        this.duration = duration;
        this.scale = scale;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets the low bit of the captured change mask before updateChangedFlags adjusts it for
        // the restarted call. The incoming Integer is only null-checked and is not used.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer = (Composer) obj;
        PlayerComposables.content(this.autoplay, this.onRetry, this.state, this.seed, this.config, this.colors, this.options, this.duration, this.scale, this.shape, composer, l);
        return Unit.INSTANCE;
    }
}
