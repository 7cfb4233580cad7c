/*
 * Holds one line of placed items with the line index, one span per item and a table of positions
 * by column, and places those items along the line. The constructor sets the line length to the
 * largest main-axis size among the items plus offset, clamped at zero.
 */
package unnamed;

import java.util.List;

public final class SampleGroup {
    public final PlacedItem[] entries;
    public final int index;
    public final int length;
    public final int maxK;
    public final int offset;
    public final List sizes;
    public final TypeDispatcher mapping;

    public SampleGroup(int index, PlacedItem[] entries, TypeDispatcher mapping, List list, int offset) {
        this.index = index;
        this.entries = entries;
        this.mapping = mapping;
        this.sizes = list;
        this.offset = offset;
        int minimum = 0;
        int max = 0;
        for (PlacedItem item : entries) {
            max = Math.max(max, item.mainAxisSize);
        }
        this.maxK = max;
        int length = this.maxK + this.offset;
        // For example, a largest item of 40 with an offset of -50 gives -10, which is stored as 0.
        this.length = length >= 0 ? length : minimum;
    }

    public final PlacedItem[] distribute(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        int column = 0;
        int itemIndex = 0;
        while (true) {
            PlacedItem[] items = this.entries;
            int length = items.length;
            if (itemIndex >= length) {
                return items;
            }
            PlacedItem item = items[itemIndex];
            // Each item starts at the column reached so far, and its span moves that column
            // forward; spans 2 and 1 put the items at columns 0 and 2.
            int nextColumn = ((int) ((GridItemSpan) this.sizes.get(itemIndex)).packedValue) + column;
            // The cross-axis position is read from the int array in mapping.second, indexed by the
            // item's starting column.
            item.place(mainAxisOffset, ((int[]) this.mapping.second)[column], layoutWidth, layoutHeight, this.index, column);
            column = nextColumn;
            itemIndex++;
        }
    }
}
