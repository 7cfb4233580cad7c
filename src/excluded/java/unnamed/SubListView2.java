/*
 * Read-only window onto a BackingList that maps index i to source index offset + i. Both the
 * constructor and subList check their bounds. A subList of a view is built straight on the source,
 * so views never stack on other views.
 */
package unnamed;

import java.util.List;

/**
 * A view of a specific range within a list.
 */
public final class SubListView2 extends ReadOnlyList {
    public final BackingList source;
    public final int offset;
    public final int size;

    public SubListView2(BackingList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        AbstractEncoder.checkRangeIndices(fromIndex, toIndex, source.size());
        // fromIndex 2 and toIndex 5 give size 3, which covers source indices 2..4.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        AbstractEncoder.checkElementIndex(index, this.size);
        return source.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AbstractEncoder.checkRangeIndices(fromIndex, toIndex, size);
        // For a view with offset 2, subList(1, 3) becomes a new view on source 3..5 exclusive:
        // offset 3, size 2.
        return new SubListView2(source, offset + fromIndex, offset + toIndex);
    }
}
