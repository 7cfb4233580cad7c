/*
 * Places three items in a row when invoked with a PlacementContext, centring each one vertically
 * in containerHeight. startPlaceable goes at x 0. centerPlaceable is pinned so that its right edge
 * meets the maximum width of the maxWidth constraints. endPlaceable is positioned by the measure
 * info's horizontal aligner and then shifted to sit between the other two.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer2 implements Function1 {
    public final PlacedItem startPlaceable;

    public final int containerHeight;

    public final PlacedItem endPlaceable;

    public final PlacedItem centerPlaceable;

    public final long maxWidth;

    public final Constraints4 density;

    public final BarMeasureInfo measureInfo;


    public LayoutPlacer2(PlacedItem placeable, int containerHeight, PlacedItem placeable2, PlacedItem placeable3, long maxWidth, Constraints4 constraints4, BarMeasureInfo measureInfo, int flags, int mask) {
        this.startPlaceable = placeable;
        this.containerHeight = containerHeight;
        this.endPlaceable = placeable2;
        this.centerPlaceable = placeable3;
        this.maxWidth = maxWidth;
        this.density = constraints4;
        this.measureInfo = measureInfo;
    }


    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementScope = (PlacementContext) obj;
        PlacedItem placeable = this.startPlaceable;

        // Integer division centres the item. For example, containerHeight 56 and height 21 give y
        // 17; an item taller than the container gets a negative y.
        PlacementContext.place(placementScope, placeable, 0, (this.containerHeight - placeable.height) / 2);

        float inset = LayoutDefaults.startInset;
        Constraints4 constraints4 = this.density;
        // The space reserved at the start is the larger of the start inset in pixels and the start
        // item's width.
        int max = Math.max(constraints4.roundToPx(inset), placeable.width);
        PlacedItem placeable2 = this.centerPlaceable;
        int centerWidth = placeable2.width;
        HorizontalAligner aligner = this.measureInfo.aligner;

        PlacedItem placeable3 = this.endPlaceable;
        int endWidth = placeable3.width;
        long constraints = this.maxWidth;

        // The aligner computes endPlaceable's x within the full maximum width, laid out left to
        // right.
        int offset = aligner.align(endWidth, Constraints3.maxWidth(constraints), Direction.Ltr);

        // Keep the aligned item clear of the start item and the end item
        if (offset < max) {
            // For example, max 48 and offset 30 move the offset to 48.
            offset += max - offset;
        } else if (placeable3.width + offset > Constraints3.maxWidth(constraints) - centerWidth) {
            // For example, a max width of 400, centerWidth 60, end width 120 and offset 250 give a
            // right edge of 370, which is past 340, so the offset becomes 220. Only one of the two
            // adjustments runs, and the start-side check is tried first.
            offset += (Constraints3.maxWidth(constraints) - centerWidth) - (placeable3.width + offset);
        }

        PlacementContext.place(placementScope, placeable3, offset, (this.containerHeight - placeable3.height) / 2);
        // The x position is the max width minus the item's own width, so the item ends exactly at
        // the right edge.
        PlacementContext.place(placementScope, placeable2, Constraints3.maxWidth(constraints) - placeable2.width, (this.containerHeight - placeable2.height) / 2);

        return Unit.INSTANCE;
    }
}
