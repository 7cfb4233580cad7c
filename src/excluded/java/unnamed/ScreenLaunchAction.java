/*
 * Captures ten arguments for MediaPlayerView.invoke and replays them each time Compose calls this
 * function with a Composer. This lets the player view be recomposed with the same inputs without
 * rebuilding them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLaunchAction implements Function2 {
    public final String $name;
    public final List $states;
    public final float $height;
    public final String $spacing;
    public final MediaType2 $heightAlignment;
    public final String $rightBias;
    public final MediaPlayerConfig $controlPositioning;
    public final String $mediaPlayer;
    public final FrameLayout $currentPosition;
    public final FullScreenController $fullScreen;

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenLaunchAction(String str, List list, float f, String str2, MediaType2 mediaType2, String str3, MediaPlayerConfig mediaPlayerConfig, String str4, FrameLayout frameLayout, FullScreenController fullScreenController, int i) {
        this.$name = str;
        this.$states = list;
        this.$height = f;
        this.$spacing = str2;
        this.$heightAlignment = mediaType2;
        this.$rightBias = str3;
        this.$controlPositioning = mediaPlayerConfig;
        this.$mediaPlayer = str4;
        this.$currentPosition = frameLayout;
        this.$fullScreen = fullScreenController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. The second argument is ignored.
        Composer composer = (Composer) o;
        // Changed flags are derived from the constant 1 on every call, not taken from the caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MediaPlayerView.invoke(this.$name, this.$states, this.$height, this.$spacing, this.$heightAlignment, this.$rightBias, this.$controlPositioning, this.$mediaPlayer, this.$currentPosition, this.$fullScreen, composer, flags);
        return Unit.INSTANCE;
    }
}
