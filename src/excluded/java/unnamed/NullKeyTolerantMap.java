/*
 * Wraps a delegate map so that its query methods treat a null key as absent. containsKey answers
 * false and get answers null for a null key, and size and isEmpty leave a null-key entry out of
 * their counts. Writes, removal, clear and values() go straight to the delegate. entrySet and
 * keySet are views built by UiHelpers.filteredSet around the delegate's own sets, and
 * containsValue and hashCode read through that entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyTolerantMap extends BundleParser implements Map {
    public final Map delegate;

    public NullKeyTolerantMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the filtered entry set linearly, so the cost grows with the map's size. A null
        // argument matches entries whose value is null, and any other argument is tested with its
        // own equals.
        EntryIterable entrySet = (EntryIterable) entrySet();
        Iterator it = entrySet.iterator();
        it.getClass();
        if (obj == null) {
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (((Entry) it.next()).getValue() != null);
            return true;
        }
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!obj.equals(((Entry) it.next()).getValue()));
        return true;
    }

    @Override
    public final Set entrySet() {
        return UiHelpers.filteredSet(this.delegate.entrySet(), new FilterFunction((byte) 0));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && ComposeUiHelpers.mapEntriesEqual(obj, this);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a stored value of another type makes get throw
        // ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Also true when the only mapping is under the null key, which agrees with size()
        // returning 0 in that case.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return UiHelpers.filteredSet(this.delegate.keySet(), new FilterFunction((byte) 1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // Example: a delegate holding a null key and one other key reports 2, so this returns 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
