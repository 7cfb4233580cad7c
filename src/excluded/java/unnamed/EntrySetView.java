/*
 * Entry-set view over a BackingMap whose values are collections. contains and size read the map's
 * table. remove takes the key out of the root node's table, empties the removed collection and
 * subtracts its size from the node's count. removeAll and retainAll try the parent's bulk
 * operation first and fall back to per-element work when it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSetBase {

    public final BackingMap map;

    public EntrySetView(BackingMap map) {
        super((byte) 0);
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object e) {
        boolean found;
        Collection collection = this.map.table.entrySet();
        collection.getClass();
        // An argument of the wrong type, or a null the table rejects, counts as not found instead
        // of throwing.
        try {
            found = collection.contains(e);
        } catch (ClassCastException | NullPointerException unused) {
            found = false;
        }
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(map);
    }

    @Override
    public final boolean remove(Object o) {
        // Checking contains first means only an entry whose key and value both match is removed.
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Objects.requireNonNull(entry);
        MapNode node = (MapNode) map.root;
        Object key = entry.getKey();
        Map table = node.table;
        table.getClass();
        Object removed = null;
        try {
            removed = table.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) removed;

        // E.g. a removed key whose collection held 3 values leaves that collection empty and
        // lowers node.size by 3.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            node.size -= size;
        }
        // Returns true even if the table removal found nothing, since contains already matched.
        return true;
    }

    @Override
    public final boolean removeAll(Collection c) {
        boolean changed;
        try {
            c.getClass();
            changed = super.removeAll((Collection) c);
        } catch (UnsupportedOperationException unused) {
            Iterator it = c.iterator();
            changed = false;
            while (it.hasNext()) {
                // With |=, changed stays true once any single removal has succeeded.
                changed |= remove(it.next());
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection c) {
        boolean changed;
        try {
            c.getClass();
            changed = super.retainAll((Collection) c);
        } catch (UnsupportedOperationException unused) {
            int size = c.size();
            // Sizes the HashSet to hold every key under its 0.75 load factor: below 3 it uses the
            // count plus one, e.g. 2 gives 3; otherwise the count divided by 0.75 and rounded up,
            // e.g. 6 gives 8; from 2^30 upward the capacity is Integer.MAX_VALUE.
            if (size < 3) {
                UiHelpers.requireNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet<>(size);
            Iterator it = c.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only elements that are entries of this map add their keys; retaining those keys
                // in the key set then drops every other entry.
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            changed = map.keySet().retainAll(hashSet);
        }
        return changed;
    }

    @Override
    public final int size() {
        return map.table.size();
    }
}
