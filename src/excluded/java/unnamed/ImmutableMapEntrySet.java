/*
 * Presents an EntryMap's entries as an immutable set. Size comes from the stored count, membership
 * is checked against the map, and iteration goes through entryList().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends BaseImmutableSet 
{
    public final transient EntryMap map;
    public final transient Object[] entries;
    /**
     * May be less than entries.length; size() reports this value, not the array length.
     */
    public final transient int entryCount;

    public ImmutableMapEntrySet(final EntryMap map, final Object[] data, final int entryCount) {
        this.map = map;
        this.entries = data;
        this.entryCount = entryCount;
    }

    @Override
    public final Bound asList() {
        return new EntryListView(this);
    }

    /**
     * An entry matches only if its value is non-null and equals the map's value for that key; any
     * object that is not a Map.Entry, or an entry with a null value, gives false.
     */
    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            if (value != null) {
                final EntryMap map = this.map;
                final Object value2 = map.get(key);
                return value.equals(value2);
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(final Object[] array, final int start) {
        return this.entryList().copyIntoArray(array, start);
    }

    @Override
    public final Iterator iterator() {
        // Both iterator methods start a list iterator at index 0 over the same entry list.
        return this.entryList().listIterator(0);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return this.entryList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
