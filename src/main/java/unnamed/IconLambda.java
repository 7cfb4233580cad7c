package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The watchlist button's crossfaded icon (kind 1; TextFieldComposables.watchlistButton): for the
 * crossfade's state (whether the content is added) it draws WatchlistIcon.kt's icon with the
 * button's pulse animatable and content colour.
 */
public final class IconLambda implements Function3<Object, Composer, Integer, Unit> {
    public final Animatable animatable;
    public final long color;
    public final byte kind;

    public IconLambda(Animatable animatable, long color, byte kind) {
        this.animatable = animatable;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state, Composer composer, Integer changed) {
        WatchlistIconKt.watchlistIcon(Boolean.TRUE.equals(state), animatable, color, composer, 0);
        return Unit.INSTANCE;
    }
}
