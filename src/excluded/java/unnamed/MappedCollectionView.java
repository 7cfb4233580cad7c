/*
 * Collection view over one of several map-like structures, where kind decides both the type
 * backing is cast to and how each operation is carried out. Kinds 0 and 3 treat the backing as a
 * structure of grouped collections with a running totalSize. Kinds 1 and 4 are CompactMap values
 * that prefer a delegate map when one exists. Kind 2 and every kind from 5 on read BackingMap
 * entries. Operations with no case for a kind fall back to AbstractCollection, which works through
 * iterator() and size().
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MappedCollectionView extends AbstractCollection {
    // Selects which kind of backing structure this view wraps.
    public final byte kind;
    /**
     * Its runtime type must match kind, or the casts in each method throw ClassCastException.
     */
    public final Object backing;

    public MappedCollectionView(Serializable serializable, byte kind) {
        super();
        this.kind = kind;
        this.backing = serializable;
    }

    public MappedCollectionView(AbstractMap obj, byte kind) {
        super();
        this.kind = kind;
        this.backing = obj;
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
        Object obj = this.backing;
        // Clearing the view clears the whole backing structure, keys included.
        switch (kind) {
            case 0:
                ((MapNode) obj).clearAll();
                break;
            case 1:
                ((CompactMap) obj).clear();
                break;
            case 2:
                ((BackingMap) obj).clear();
                break;
            case 3:
                ((GroupedMap) obj).clearAll();
                break;
            case 4:
                ((CompactMap) obj).clear();
                break;
            default:
                ((BackingMap) obj).clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        byte kind = this.kind;
        Object obj2 = this.backing;
        switch (kind) {
            case 0:
                // Kind 0 holds collections of values. A value is present if any of those
                // collections contains it.
                for (Collection collection : (Iterable<Collection>) (MappedCollectionView) ((MapNode) obj2).backingMap().values()) {
                    if (collection.contains(obj)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((BackingMap) obj2).containsValue(obj);
            case 3:
                // Kind 3 checks every group collection in the same way, reached through the
                // GroupedMap's backing map.
                for (Collection collection : (Collection<Collection>) ((BackingMap) ((GroupedMap) obj2).backingMap()).values()) {
                    if (collection.contains(obj)) {
                        return true;
                    }
                }
                return false;
            case 5:
                return ((BackingMap) obj2).containsValue(obj);
            default:
                // Kinds 1 and 4 take this path, which walks iterator() and compares each element.
                return super.contains(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        byte kind = this.kind;
        Object obj = this.backing;
        // Kinds 2 and 5 ask the map directly. Every other kind uses AbstractCollection.isEmpty,
        // which is size() == 0.
        switch (kind) {
            case 2:
                return ((BackingMap) obj).isEmpty();
            case 5:
                return ((BackingMap) obj).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object obj = this.backing;
        switch (kind) {
            case 0:
                return new MapNodeValueIterator((MapNode) obj);
            case 1:
                CompactMap compactMap = (CompactMap) obj;
                Map delegate = compactMap.delegateOrNull();
                // If the CompactMap has a delegate map, its values iterator is used. Otherwise a
                // CompactMapIterator walks the compact storage.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, (byte) 2);
            case 2:
                return new EntryValueIterator(((BackingMap) obj).entrySet().iterator());
            case 3:
                return new GroupedMapValueIterator((GroupedMap) obj);
            case 4:
                CompactMap compactMap2 = (CompactMap) obj;
                Map delegateMap = compactMap2.delegateMapOrNull();
                // Kind 4 works the same way but uses delegateMapOrNull and
                // CompactMapValueIterator.
                return delegateMap != null ? delegateMap.values().iterator() : new CompactMapValueIterator(compactMap2, (byte) 2);
            default:
                // Every kind from 5 on gets this adapter over the entry iterator. Kind 2 gets
                // EntryValueIterator.
                return new IteratorAdapter(((BackingMap) obj).entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object obj) {
        byte kind = this.kind;
        Object obj2 = this.backing;
        switch (kind) {
            case 2:
                BackingMap map = (BackingMap) obj2;
                try {
                    // AbstractCollection.remove removes through the iterator. If that iterator
                    // cannot remove, the catch block searches the entries and removes by key
                    // instead.
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Only the first entry whose value equals obj is removed, so with values
                        // a→1 and b→1, remove(1) leaves one entry. The comparison treats two nulls
                        // as equal.
                        if (ComposeUtils7.equalsNullable(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            case 5:
                BackingMap map2 = (BackingMap) obj2;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e2) {
                    Iterator it2 = map2.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        if (UtilityHelper.equalsNullSafe(obj, entry2.getValue())) {
                            map2.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        byte kind = this.kind;
        Object obj = this.backing;
        switch (kind) {
            case 2:
                BackingMap map = (BackingMap) obj;
                try {
                    // getClass makes a null collection throw NullPointerException. This is not an
                    // UnsupportedOperationException, so the catch block does not handle it.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The keys of matching entries are collected first, then removed through
                    // keySet. This way the entry set is not changed while it is being iterated.
                    // Example: a→1, b→2, c→1 with collection {1} collects {a, c} and leaves only
                    // b.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            case 5:
                BackingMap map2 = (BackingMap) obj;
                try {
                    if (collection == null) {
                        // throw null raises a NullPointerException, the same null check as the
                        // getClass call in case 2.
                        throw null;
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return map2.keySet().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        byte kind = this.kind;
        Object obj = this.backing;
        switch (kind) {
            case 2:
                BackingMap map = (BackingMap) obj;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys whose values are in the collection are kept and all others are dropped.
                    // Example: a→1, b→2 retaining {2} keeps only b.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            case 5:
                BackingMap map2 = (BackingMap) obj;
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return map2.keySet().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        byte kind = this.kind;
        Object obj = this.backing;
        switch (kind) {
            case 0:
                // Kinds 0 and 3 report the stored totalSize count and do not count elements.
                return ((MapNode) obj).totalSize;
            case 1:
                return ((CompactMap) obj).size();
            case 2:
                // Kinds 2 and 5 read the size of the BackingMap's delegate field directly.
                return ((BackingMap) obj).delegate.size();
            case 3:
                return ((GroupedMap) obj).totalSize;
            case 4:
                return ((CompactMap) obj).size();
            default:
                return ((BackingMap) obj).delegate.size();
        }
    }
}
