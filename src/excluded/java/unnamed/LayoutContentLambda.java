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
    public final short changedFlagsLow;
    public final short changedFlagsHigh;

    public LayoutContentLambda(RestartableComposableLambda colors, Modifier shape, RestartableComposableLambda border, Function3 padding, float elevation, ContentStyle style, ComposableContent content, int changedFlagsLow, int changedFlagsHigh) {
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.padding = padding;
        this.elevation = elevation;
        this.style = style;
        this.content = content;
        // Narrowed to short, so only the low 16 bits of each flag word are kept.
        this.changedFlagsLow = (short) changedFlagsLow;
        this.changedFlagsHigh = (short) changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope p12 = (ComposerScope) p1;
        Integer p22 = (Integer) p2;
        // Throws if the second argument is null; its value is otherwise ignored.
        p22.getClass();
        // The short widens with sign extension, so a stored 0x8000 becomes 0xFFFF8001 after
        // setting bit 0. changedFlagsHigh is passed on unchanged.
        int changed = ChangedBits.update(this.changedFlagsLow | 1);
        LayoutContentKt.LayoutContent(this.colors, this.shape, this.border, this.padding, this.elevation, this.style, this.content, p12, changed, this.changedFlagsHigh);
        return Unit.INSTANCE;
    }
}
