/*
 * Adapts a paging state to the item scroll interface, reading sizes, offsets and page counts from
 * the state's layout info on each call. The viewport size is taken along the layout orientation.
 * The range runs from 1 to the page count, or the other way round when the layout is reversed.
 * Scrolling to an item runs a ResumableAction at the default mutation priority.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollStateAdapter implements ItemScrollInfo {
    public final PagingState state;
    public final boolean reverseLayout;

    public ScrollStateAdapter(PagingState state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int getViewportSize() {
        // The packed size holds width in the high half and height in the low half.
        return (int) (this.state.layoutInfo().orientation == LayoutOrientation.Vertical ? this.state.layoutInfo().viewportSize() & 4294967295L : this.state.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        return ComposeUtils5.computeSize(this.state);
    }

    @Override
    public final int getStartPadding() {
        // Start offset minus the leading content padding; for a padding of 16 and an offset of 0
        // the result is -16.
        return (-this.state.layoutInfo().beforeContentPadding) + this.state.layoutInfo().startOffset;
    }

    @Override
    public final float getItemSize() {
        return PagerMath.itemSize(this.state.layoutInfo(), this.state.pageCount());
    }

    @Override
    public final CollectionInfo getRange() {
        if (this.reverseLayout) {
            return new CollectionInfo(this.state.pageCount(), 1);
        }
        return new CollectionInfo(1, this.state.pageCount());
    }

    @Override
    public final Object scrollToItem(int index, CoroutineContinuation continuation) {
        // The suspension marker is passed through so the caller suspends; any finished result is
        // replaced by Unit.
        Object result = this.state.scroll(MutationPriority.Default, new ResumableAction(this.state, index, null, (byte) 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
