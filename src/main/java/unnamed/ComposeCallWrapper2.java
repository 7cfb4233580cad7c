/*
 * Restart lambda for a card composable. It captures every argument of
 * ComposeUtils.cardWithDefaults, and each invoke replays them unchanged with the supplied
 * Composer. The caller's changed value is ignored, and the captured changedBits, with bit 0 forced
 * on, go through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper2 implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final CardStyle shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final ComposableLambda colors;
    public final Function2 content;
    public final float strokeWidth;
    public final ComposableLambda borderColor;
    /**
     * This is the changed mask captured at construction. invoke ORs in bit 0 before updating it,
     * so for example 6 becomes 7.
     */
    public final int changedBits;
    /**
     * Narrowed to a short, so only the low 16 bits of the given flagBits survive; invoke widens it
     * back to int.
     */
    public final short flagBits;

    public ComposeCallWrapper2(int mode, Modifier modifier, CardStyle shape, long backgroundColor, long contentColor, float elevation,
                ComposableLambda colors, Function2 content, float strokeWidth, ComposableLambda borderColor,
                int changedBits, int flagBits) {
        this.mode = mode;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.colors = colors;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.borderColor = borderColor;
        this.changedBits = changedBits;
        this.flagBits = (short) flagBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changedUpdatedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposeUtils.cardWithDefaults(this.mode, this.modifier, this.shape, this.backgroundColor, this.contentColor, this.elevation,
                this.colors, this.content, this.strokeWidth, this.borderColor, composer, changedUpdatedBits, this.flagBits);
        return Unit.INSTANCE;
    }
}
