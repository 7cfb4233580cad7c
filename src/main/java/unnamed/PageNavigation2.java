/*
 * Value holder for a list of navigation items. Equality, hash and text all come from that list, so
 * two instances with equal lists are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class PageNavigation2 {
    public final ArrayList items;

    public PageNavigation2(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PageNavigation2) && this.items.equals(((PageNavigation2) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "PageNavigation(items=" + this.items + ")";
    }
}
