package unnamed;

import java.util.List;

public final class ItemList3 implements b41 {
    public static final int version;

    public final ImmutableList2 entries;

    // Class initialization also builds an empty instance and the field keys.
    static {
        version = 0;
        new ItemList3(0L, EmptyLists.EMPTY);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    /**
     * windowPositionMs is not stored; entries go through ImmutableList2.copyOf.
     */
    public ItemList3(long windowPositionMs, List entries) {
        this.entries = ImmutableList2.copyOf(entries);
    }
}
