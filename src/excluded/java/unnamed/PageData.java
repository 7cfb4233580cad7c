/*
 * Holds one page's key, item list, metadata and title in final fields, plus a FLAT constant of 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageData {
    public final PageKey key;
    public final List items;
    public final PageMeta meta;
    public final String title;
    public static final int FLAT;

    static {
        FLAT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public PageData(final PageKey key, final List items, final PageMeta meta, final String title) {
        super();
        this.key = key;
        // The list is stored as passed, so later changes by the caller show through this field.
        this.items = items;
        this.meta = meta;
        this.title = title;
    }
}
