/*
 * Value object pairing an ordering with a list of items, with equality, hashing and a readable
 * form based on both.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItem {

    public final Ordering2 ordering;
    public final ArrayList items;

    public ListItem(Ordering2 ordering, ArrayList items) {
        this.ordering = ordering;
        // The list is stored as passed, so changing it later changes equality and hash.
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListItem) {
                ListItem other = (ListItem) obj;
                // Orderings match only when they are the same object, while the items use list
                // equality.
                if (this.ordering == other.ordering && this.items.equals(other.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash is 31 times the ordering hash plus the items hash, so both fields must be
        // non-null.
        int orderingHash = this.ordering.hashCode() * 31;
        return this.items.hashCode() + orderingHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListItem(ordering=").append(this.ordering).append(", items=").append(this.items).append(")");
        return builder.toString();
    }
}
