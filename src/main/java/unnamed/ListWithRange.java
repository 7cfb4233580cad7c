/*
 * Pairs an immutable copy of a list with start and end longs. Later changes to the source list do
 * not reach items, and copyOf throws on null elements.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ListWithRange {
    public final ImmutableList items;
    public final long start;
    public final long end;

    public ListWithRange(List elements, long start, long end) {
        this.items = ImmutableList.copyOf(elements);
        this.start = start;
        this.end = end;
    }
}
