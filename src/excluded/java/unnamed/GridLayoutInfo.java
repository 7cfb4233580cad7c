/*
 * Adapts a GridState into LayoutMetrics by reading its current layout snapshot on each call. Each
 * metric is recomputed on every call rather than cached.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class GridLayoutInfo implements LayoutMetrics {
    public final GridState state;

    public GridLayoutInfo(GridState state) {
        this.state = state;
    }

    @Override
    public final int getWidth() {
        // Returns the snapshot's total item count.
        return this.state.getLayoutInfo().totalCount;
    }

    @Override
    public final int getHeight() {
        // Returns the index of the last visible item. With no visible items, the Kotlin last()
        // call throws NoSuchElementException.
        return ((GridItem) CollectionsKt.last(this.state.getLayoutInfo().visibleItems)).index;
    }

    @Override
    public final int getPadding() {
        GridState layoutManager = this.state;
        if (layoutManager.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        int crossAxisSize;
        GridLayoutSnapshot layoutState = layoutManager.getLayoutInfo();
        // The viewport size is packed into one long: vertical grids take the low 32 bits and other
        // orientations take the high 32 bits.
        crossAxisSize = (int) (layoutState.orientation == ScrollAxis.Vertical ? layoutState.viewportSize() & 4294967295L : layoutState.viewportSize() >> 32);
        int paddingPerItem = ComposeAndTypeUtils.averageLineSize(layoutManager.getLayoutInfo());
        if (paddingPerItem != 0) {
            // Integer division of the extent by the average line size. For example, 1920 / 200
            // gives 9, while 150 / 200 gives 0 and so falls through to return 1.
            int totalPadding = crossAxisSize / paddingPerItem;
            if (totalPadding >= 1) {
                return totalPadding;
            }
        }
        // A zero average or a quotient below 1 yields 1, so the result is at least 1 whenever
        // items are visible and 0 when none are.
        return 1;
    }

    @Override
    public final boolean isExpanded() {
        // True exactly when the snapshot has at least one visible item.
        return !((Collection) this.state.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getDepth() {
        // Delegates directly to the grid state's current index.
        return this.state.currentIndex();
    }
}
