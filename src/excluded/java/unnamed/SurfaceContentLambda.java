/*
 * Function that re-runs the flowRow call with the modifier, elevation, content, items, enabled
 * flag, shape and changed flags it captured. invoke receives the composer and a flags value,
 * checks the flags only, and calls AppUiHelpers.flowRow with the captured values and the given
 * composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final Function2 content;
    public final List items;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final int changed;

    public SurfaceContentLambda(final Modifier modifier, final float elevation, final Function2 content, final List items, final boolean enabled, final ShapeSpec shape, final int changed) {
        super();
        this.modifier = modifier;
        this.elevation = elevation;
        this.content = content;
        this.items = items;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer)flags).getClass();
        // OR-ing 1 sets the lowest bit before Flags.updateChanged; for example, a changed value of
        // 6 becomes 7.
        int updatedFlags = Flags.updateChanged(this.changed | 1);
        AppUiHelpers.flowRow(this.modifier, this.elevation, this.content, this.items, this.enabled, this.shape, (Composer)composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
