/*
 * Holds an ordered list of et7 items and derives two combined forms from it. a() maps each item's
 * a() and returns a lone result directly, or wraps several in an lw1. b() maps each item's b() and
 * passes the list to ru4.p. Equality, hashing and text all follow the item list alone.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements qj4 {
    public final ArrayList items;

    public ConcatenatedFormatStructure(ArrayList items) {
        this.items = items;
    }

    @Override
    public sj4 a() {
        Iterable source = this.items;
        ArrayList list = new ArrayList<>(so1.p(source, 10));
        for (et7 item : (Iterable<et7>) source) {
            list.add(item.a());
        }
        // An empty item list falls through to an lw1 over an empty list.
        if (list.size() == 1) {
            return (sj4) CollectionsKt.single(list);
        }
        return new lw1(list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConcatenatedFormatStructure) {
            ArrayList otherItems = ((ConcatenatedFormatStructure) other).items;
            if (this.items.equals(otherItems)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public pe8 b() {
        Iterable source = this.items;
        ArrayList list = new ArrayList<>(so1.p(source, 10));
        for (et7 item : (Iterable<et7>) source) {
            list.add(item.b());
        }
        return ru4.p(list);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return tl1.n(new StringBuilder("ConcatenatedFormatStructure("), CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null), ')');
    }
}
