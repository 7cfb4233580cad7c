/*
 * Adapts a ChartModel list state to ScrollableInfo. It estimates one scroll position from the
 * first visible item and that item's pixel offset. It reads viewport values from the layout info
 * and sizes collection info from a derived item count. scrollToItem runs a ScrollBlock inside the
 * model's scroll call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyListScrollInfo implements ScrollableInfo {
    public final ShaderState lazyRange;
    public final ChartModel listState;
    public final boolean reverseLayout;

    public LazyListScrollInfo(ChartModel chartModel, boolean reverse) {
        this.listState = chartModel;
        this.reverseLayout = reverse;
        this.lazyRange = StateFactory.derivedOf(new ItemCountSource(chartModel, (byte) 0));
    }

    @Override
    public final int viewportSize() {
        ChartModel chartModel = this.listState;
        // Vertical layouts take the low 32 bits of the packed viewport size; other orientations
        // take the high 32 bits.
        return (int) (chartModel.getLayoutInfo().orientation == LayoutOrientation.Vertical ? chartModel.getLayoutInfo().getViewportSize() & 4294967295L : chartModel.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        ChartModel chartModel = this.listState;
        // Each item counts as 500, so index 3 with offset 40 gives 1540.
        return (chartModel.getFirstVisibleItemIndex() * 500) + chartModel.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final int viewportExtent() {
        ChartModel chartModel = this.listState;
        return (chartModel.getLayoutInfo().viewportStartOffset * (-1)) + chartModel.getLayoutInfo().viewportEndOffset;
    }

    @Override
    public final float maxScrollOffset() {
        ChartModel chartModel = this.listState;
        int index = chartModel.getFirstVisibleItemIndex();
        int offset = chartModel.getFirstVisibleItemScrollOffset();
        // While the list can scroll forward, the maximum is 100 past the current position; at the
        // end it equals the current position.
        return chartModel.canScrollForward() ? (index * 500) + offset + 100.0f : (index * 500) + offset;
    }

    @Override
    public final CollectionInfo collectionInfo() {
        // Reversed layouts pass the count first and 1 second; otherwise the order is swapped.
        return this.reverseLayout ? new CollectionInfo(((Number) this.lazyRange.getValue()).intValue(), 1) : new CollectionInfo(1, ((Number) this.lazyRange.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int index, ScrollContinuation continuation) {
        ChartModelDefaults defaults = ChartModel.DEFAULTS;
        ChartModel chartModel = this.listState;
        ScrollBlock block = new ScrollBlock(chartModel, index, null, (byte) 1);
        Object result = chartModel.scroll(ScrollPriority.Default, block, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension marker is passed through so the caller suspends; any finished result
        // becomes Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
