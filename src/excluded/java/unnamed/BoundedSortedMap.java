/*
 * A sorted map that keeps up to maxSize entries in an ArrayList ordered by key and puts every
 * larger key into a TreeMap overflow. Lookups binary-search the list first and fall back to the
 * overflow map. putEntry and removeEntryAt keep one rule between the two stores: every overflow
 * key is greater than every list key, and the overflow holds entries only while the list is full.
 * Each mutator first calls checkMutable, so nothing can change once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class BoundedSortedMap extends AbstractMap {
    public static final int DEFAULT_CAPACITY = 0;
    /**
     * Capacity of the sorted list. It is stored as a byte, so a constructor argument above 127
     * wraps.
     */
    public final byte maxSize;
    /**
     * Entries sorted by ascending key. It starts as the shared immutable empty list, and putEntry
     * swaps in an ArrayList on the first insert.
     */
    public List entryList;
    /**
     * Entries whose keys sort after the last list entry. It starts as the immutable empty map and
     * becomes a TreeMap through getMutableOverflow.
     */
    public Map overflowMap;
    public boolean immutable;
    /**
     * Built on the first entrySet call and reused after that.
     */
    public volatile SmallMapEntrySet entrySetCache;

    public BoundedSortedMap(int maxSize) {
        this.maxSize = (byte) maxSize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
    }

    /**
     * Returns the list index of the key, or -(insertionPoint + 1) when the key is absent. It
     * searches only entryList. For keys [2,5,9], searching 7 narrows to low=2 and returns -3, so
     * the insert index is 2; searching 10 returns -4, which means append.
     */
    public final int binarySearch(Comparable comparable) {
        int size = this.entryList.size();
        int high = size - 1;
        if (high >= 0) {
            // The last key is checked first, so appending in ascending order skips the loop.
            int compareTo = comparable.compareTo(((SmallMapEntry) this.entryList.get(high)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compare = comparable.compareTo(((SmallMapEntry) this.entryList.get(mid)).key);
            if (compare < 0) {
                high = mid - 1;
            } else if (compare > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Iterable overflowEntries() {
        if (this.overflowMap.isEmpty()) {
            return SharedHelpers.emptyHolder;
        }
        return this.overflowMap.entrySet();
    }

    @Override
    public final void clear() {
        // The isEmpty guards keep clear from being called on the shared empty placeholders.
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // The key must be Comparable, or the cast throws ClassCastException.
        Comparable comparable = (Comparable) key;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    /**
     * Replaces the immutable empty placeholder with a TreeMap the first time the overflow is
     * needed. Its sorted order is what lets removeEntryAt take the smallest overflow key.
     */
    public final SortedMap getMutableOverflow() {
        checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            Map treeMap = new TreeMap();
            this.overflowMap = treeMap;
        }
        return (SortedMap) this.overflowMap;
    }

    /**
     * Replaces the value in place when the key is in the list. Otherwise it inserts at the search
     * point and spills to the overflow. With maxSize 3 and list [2,5,9], putting 7 evicts 9 to the
     * overflow, giving [2,5,7] and {9}.
     */
    public final Object putEntry(Comparable comparable, Object value) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SmallMapEntry) this.entryList.get(binarySearch)).setValue(value);
        }
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxSize);
        }
        int insertIndex = -(binarySearch + 1);
        byte limit = this.maxSize;
        // An insert index at or past the limit can only occur when the list is full and the key
        // exceeds all list keys, so the entry goes straight to the overflow.
        if (insertIndex >= limit) {
            return getMutableOverflow().put(comparable, value);
        }
        // When the list is full, its largest entry moves to the overflow to make room. That entry
        // is smaller than every overflow key, so the overflow ordering rule still holds.
        if (this.entryList.size() == limit) {
            List list = this.entryList;
            SmallMapEntry smallMapEntry = (SmallMapEntry) list.remove(this.maxSize - 1);
            getMutableOverflow().put(smallMapEntry.key, smallMapEntry.value);
        }
        this.entryList.add(insertIndex, new SmallMapEntry(this, comparable, value));
        return null;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new SmallMapEntrySet(this, (byte) 1);
        }
        return this.entrySetCache;
    }

    /**
     * Removes the list entry and refills the list from the overflow. This keeps the list full
     * while the overflow has entries.
     */
    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((SmallMapEntry) this.entryList.remove(index)).value;
        if (!this.overflowMap.isEmpty()) {
            // The first TreeMap entry is the smallest overflow key, which is larger than every
            // list key, so appending it keeps the list sorted.
            Iterator it = getMutableOverflow().entrySet().iterator();
            List list = this.entryList;
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new SmallMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SmallMapEntry) this.entryList.get(binarySearch)).value;
        }
        // A key missing from the list may still be in the overflow.
        return this.overflowMap.get(comparable);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys must be SortedKey instances, or the cast throws.
        return putEntry((SortedKey) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeEntryAt(binarySearch);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        // The list search has already failed, so only the overflow can hold the key.
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        int size = this.entryList.size();
        return this.overflowMap.size() + size;
    }
}
