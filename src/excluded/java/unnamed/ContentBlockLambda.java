/*
 * Captures every argument of a ContentBlockComposables.drawContentBlock call, so the Compose
 * runtime can repeat that call later as a two-argument function of the Composer and an Integer.
 * Each invoke forwards the stored values together with the Composer it is given. A rerun therefore
 * receives exactly the inputs of the original call, apart from the adjusted change masks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final boolean enabled;
    public final RestartableComposableLambda content;
    public final ColorProvider colors;
    public final long color;
    public final Function2 slot;
    public final Shape shape;
    public final BorderSpec border;
    public final ElevationSpec elevation;
    public final ModifierSpec modifierSpec;
    public final float size;
    public final TextStyleHolder textStyle;
    /**
     * changed and changed1 are the caller's change bitmasks for the parameters. They are not
     * forwarded raw but pass through ChangedBits.updateChanged on each invoke.
     */
    public final int changed;
    public final int changed1;

    public ContentBlockLambda(final Modifier modifier, final Function0 action, final boolean enabled, final RestartableComposableLambda content, final ColorProvider colors, final long color, final Function2 slot, final Shape shape, final BorderSpec border, final ElevationSpec elevation, final ModifierSpec modifierSpec, final float size, final TextStyleHolder textStyle, final int changed, final int changed1) {
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.content = content;
        this.colors = colors;
        this.color = color;
        this.slot = slot;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.modifierSpec = modifierSpec;
        this.size = size;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // ORing in 0x1 sets the lowest bit of the first mask before ChangedBits.updateChanged
        // processes it. The second mask is passed as stored.
        ContentBlockComposables.drawContentBlock(this.modifier, this.action, this.enabled, this.content, this.colors, this.color, this.slot, this.shape, this.border, this.elevation, this.modifierSpec, this.size, this.textStyle, composer, ChangedBits.updateChanged(this.changed | 0x1), ChangedBits.updateChanged(this.changed1));
        return Unit.INSTANCE;
    }
}
