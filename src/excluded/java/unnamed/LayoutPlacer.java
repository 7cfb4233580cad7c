/*
 * Places up to five optional children in a row: a start item at the left padding, a vertical stack
 * of three items beside it, and an end item against the right bound. Each item goes either at the
 * shared centerOffset y, when centered is true, or is vertically centered in availableSize. A null
 * item is skipped and counts as zero width or height.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {

    public final Placeable startItem;

    public final int startPadding;

    public final boolean centered;

    public final int centerOffset;

    public final Placeable firstItem;

    public final Placeable secondItem;

    public final Placeable thirdItem;

    public final int availableSize;

    public final Placeable endItem;

    public final int endBound;

    public final int endPadding;

    public LayoutPlacer(Placeable startItem, int startPadding, boolean centered, int centerOffset, Placeable firstItem, Placeable secondItem, Placeable thirdItem, int availableSize, Placeable endItem, int endBound, int endPadding) {
        this.startItem = startItem;
        this.startPadding = startPadding;
        this.centered = centered;
        this.centerOffset = centerOffset;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.availableSize = availableSize;
        this.endItem = endItem;
        this.endBound = endBound;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope layout = (PlacementScope) scope;
        Placeable placeable = this.startItem;
        int startPadding = this.startPadding;
        boolean centered = this.centered;
        int centerOffset = this.centerOffset;
        int availableSize = this.availableSize;
        if (placeable != null) {
            // With centered false, y centers the item: availableSize 56 and height 24 give
            // round(32 / 2) = 16.
            layout.place(placeable, startPadding, centered ? centerOffset : Math.round((availableSize - placeable.getHeight()) / 2.0f * 1.0f), 0.0F);
        }
        // The stack starts right after the start item, or at startPadding alone when there is no
        // start item.
        int startX = startPadding + (placeable != null ? placeable.getWidth() : 0);
        Placeable first = this.firstItem;
        Placeable second = this.secondItem;
        Placeable third = this.thirdItem;
        // The stack is centered as one block: secondItem height 16, firstItem height 20 and no
        // thirdItem with availableSize 72 give round((72 - 36) / 2) = 18.
        int secondItemY = centered ? centerOffset : Math.round(((availableSize - ((first != null ? first.getHeight() : 0) + (second != null ? second.getHeight() : 0) + (third != null ? third.getHeight() : 0))) / 2.0f) * 1.0f);
        if (second != null) {
            // secondItem goes on top, then firstItem below it, then thirdItem, so each y adds the
            // heights of the items above it.
            layout.place(second, startX, secondItemY, 0.0F);
        }
        int firstItemY = secondItemY + (second != null ? second.getHeight() : 0);
        if (first != null) {
            layout.place(first, startX, firstItemY, 0.0F);
        }
        int thirdItemY = firstItemY + (first != null ? first.getHeight() : 0);
        if (third != null) {
            layout.place(third, startX, thirdItemY, 0.0F);
        }
        Placeable end = this.endItem;
        if (end != null) {
            // The end item is right-aligned: endBound 360, endPadding 16 and width 24 give x =
            // 320.
            layout.place(end, (this.endBound - this.endPadding) - end.getWidth(), centered ? centerOffset : Math.round(((availableSize - end.getHeight()) / 2.0f) * 1.0f), 0.0F);
        }
        return Unit.INSTANCE;
    }
}
