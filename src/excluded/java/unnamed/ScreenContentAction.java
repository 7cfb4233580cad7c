/*
 * Restart lambda for a composable: it captures every argument of one
 * ComposeUtilsKt.StyledTextField call and replays that call with a fresh Composer when invoked.
 * Its second argument is only null-checked. The changed flags are recomputed from the captured
 * ones through updateChangedFlags, and bit 0 is forced on in the first set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    @Override
    public final Object invoke(Object object2, Object object3) {
        Composer composer = (Composer) object2;
        ((Integer) object3).getClass();
        // OR-ing 1 sets the low bit of the first flag word before the update; for example, a
        // captured 0b100 becomes 0b101.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsLow | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsHigh);

        ComposeUtilsKt.StyledTextField(
                this.style,
                this.theme,
                this.data,
                this.modifier,
                this.scale,
                this.palette,
                this.shape,
                this.enabled,
                this.colors,
                this.context,
                this.spacing,
                this.typography,
                composer,
                changed1,
                changed2,
                this.mask
        );

        return Unit.INSTANCE;
    }

    /**
     * Parameter names differ from the fields they fill: modifier2 goes to theme, palette goes to
     * modifier, and alignment2 goes to palette. The field order, not the names, must match
     * StyledTextField's argument order.
     */
    public ScreenContentAction(ComponentStyle componentStyle, Modifier modifier2, TextStyleHolder textStyleHolder, Palette palette, float scale, Alignment alignment2, SpacingSpec indentationSpec, boolean enabled, ColorSet colorSet, AesMediaHelper aesMediaHelper, ItemSpacing itemSpacing, RestartableComposableLambda composableSingletons, int flagsLow, int flagsHigh, int mask) {
        this.style = componentStyle;
        this.theme = modifier2;
        this.data = textStyleHolder;
        this.modifier = palette;
        this.scale = scale;
        this.palette = alignment2;
        this.shape = indentationSpec;
        this.enabled = enabled;
        this.colors = colorSet;
        this.context = aesMediaHelper;
        this.spacing = itemSpacing;
        this.typography = composableSingletons;
        this.flagsLow = flagsLow;
        this.flagsHigh = flagsHigh;
        // Only the low 16 bits of mask are stored, so any higher bits passed in are lost.
        this.mask = (short)mask;
    }


    public final ComponentStyle style;
    public final Modifier theme;
    public final TextStyleHolder data;
    public final Palette modifier;
    public final float scale;
    public final Alignment palette;
    public final SpacingSpec shape;
    public final boolean enabled;
    public final ColorSet colors;
    public final AesMediaHelper context;
    public final ItemSpacing spacing;
    public final RestartableComposableLambda typography;
    public final int flagsLow;
    public final int flagsHigh;
    public final short mask;
}
