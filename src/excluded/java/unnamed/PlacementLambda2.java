/*
 * Places the parts of a measured layout in one pass. The background and base are set at the
 * origin, and the label is centred horizontally between insets. The trailing part sits so that its
 * bottom meets the baseline. A suffix part is added only when a prefix offset exists. All y
 * positions are measured up from the stored baseline.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    public final Placeable backgroundPlaceable;
    public final Placeable basePlaceable;
    public final Placeable labelPlaceable;
    public final PlacementOffset prefix;
    public final int baseline;
    public final int topOffset;
    public final LayoutMeasureScope layoutScope;
    public final HorizontalInsets alignment;
    public final int width;
    public final Placeable trailingPlaceable;
    public final Placeable suffixPlaceable;
    public final Integer suffixBaseline;

    /**
     * The parameters arrive in a different order from the fields. i is the width, i1 is the
     * baseline, and i2 is the label's top offset.
     */
    public PlacementLambda2(Placeable placeable, Placeable placeable2, Placeable placeable3, int i, HorizontalInsets insets, LayoutMeasureScope scope, int i1, int i2, Placeable placeable4, PlacementOffset offset, Placeable placeable5, Integer num) {
        this.backgroundPlaceable = placeable;
        this.basePlaceable = placeable2;
        this.labelPlaceable = placeable3;
        this.width = i;
        this.alignment = insets;
        this.layoutScope = scope;
        this.baseline = i1;
        this.topOffset = i2;
        this.trailingPlaceable = placeable4;
        this.prefix = offset;
        this.suffixPlaceable = placeable5;
        this.suffixBaseline = num;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        PlacementScope.placeRelative(placementScope, this.backgroundPlaceable, 0, 0);
        placementScope.place(this.basePlaceable, 0, 0, 0.0f);
        Placeable placeable = this.labelPlaceable;
        int labelWidth = placeable.width;
        int freeSpace = this.width - labelWidth;
        DensityScope density = this.layoutScope;
        LayoutDirectionMode layoutDirection = density.getLayoutDirection();
        HorizontalInsets insets = this.alignment;
        // Centre the label between the horizontal insets.
        int x = (insets.getLeft(density, layoutDirection) + freeSpace - insets.getRight(density, density.getLayoutDirection())) / 2;
        int i2 = this.baseline;
        // The label's top sits topOffset above the baseline. For example, baseline 40 and
        // topOffset 12 give y = 28.
        placementScope.place(placeable, x, i2 - this.topOffset, 0.0f);
        Placeable placeable2 = this.trailingPlaceable;
        // The trailing part's bottom edge lands on the baseline at x 0.
        placementScope.place(placeable2, 0, i2 - placeable2.height, 0.0f);
        PlacementOffset prefix = this.prefix;
        if (prefix != null) {
            int i3 = prefix.offsetX;
            Integer num = this.suffixBaseline;
            // suffixBaseline is unboxed here, so it must be non-null whenever prefix is non-null.
            // Baseline 40 with suffixBaseline 10 places the suffix at y 30, at the prefix's x
            // offset.
            int y = i2 - num.intValue();
            placementScope.place(this.suffixPlaceable, i3, y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
