package unnamed;

import java.util.List;

public final class ListWithRange {
    public final ytf items;
    public final long start;
    public final long end;

    public ListWithRange(List elements, long start, long end) {
        // Elements are converted by ytf.B. start and end are stored without checks.
        this.items = ytf.B(elements);
        this.start = start;
        this.end = end;
    }
}
