/*
 * Keeps the six arguments of one UiHelpers.TypedImage call, then replays that call with the
 * composer it is invoked with. The second invoke argument is ignored, and the result is always
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs UiHelpers.TypedImage again with the same arguments when its composition scope restarts. */
public final class TypedImageUpdate implements Function2 {
    private final ImageRef imageRef;
    private final Modifier modifier;
    private final float iconSize;
    private final long tintColor;
    private final int changed;
    private final int defaults;

    public TypedImageUpdate(ImageRef imageRef, Modifier modifier, float iconSize, long tintColor, int changed, int defaults) {
        this.imageRef = imageRef;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.tintColor = tintColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the force bit before updateChangedFlags adjusts the flags for the restart.
        // Defaults passes through unchanged, so parameters left at their defaults stay defaulted.
        UiHelpers.TypedImage(imageRef, modifier, iconSize, tintColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
