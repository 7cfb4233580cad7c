/*
 * Function2 that calls LayoutContentKt.LayoutContent with the arguments it captured, passing the
 * composer it receives as the first call argument. The integer second argument is only checked for
 * null; the changed flags come from the captured fields instead.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final RestartableComposableLambda colors;
    public final Modifier shape;
    public final RestartableComposableLambda border;
    public final Function3 padding;
    public final float elevation;
    public final ContentStyle style;
    public final ComposableContent content;
    /**
     * Captured once at construction and reused unchanged on every invoke.
     */
    public final int changedFlagsLow;
    public final int changedFlagsHigh;

    public LayoutContentLambda(RestartableComposableLambda colors, Modifier shape, RestartableComposableLambda border, Function3 padding, float elevation, ContentStyle style, ComposableContent content, int changedFlagsLow, int changedFlagsHigh) {
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.padding = padding;
        this.elevation = elevation;
        this.style = style;
        this.content = content;
        // Both flag words are kept whole.
        this.changedFlagsLow = changedFlagsLow;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A caller passing other types gets a ClassCastException here.
        ComposerScope p12 = (ComposerScope) p1;
        Integer p22 = (Integer) p2;
        // getClass throws NullPointerException on a null second argument, its only use.
        p22.getClass();
        // Bit 0 is forced on in the low word only; both words go through ChangedBits.update.
        int changed = ChangedBits.update(this.changedFlagsLow | 1);
        // The composer sits between the content and the two flag words, in LayoutContent's
        // parameter order.
        LayoutContentKt.LayoutContent(this.colors, this.shape, this.border, this.padding, this.elevation, this.style, this.content, p12, changed, ChangedBits.update(this.changedFlagsHigh));
        return Unit.INSTANCE;
    }
}
