/*
 * Presents the values of a persistent hash map as a set. Variant 0 wraps a PersistentHashMap, and
 * every other variant wraps a PersistentMapBuilder. Each method switches on the variant and casts
 * the shared backing object, so the object given to the constructor must match the variant or a
 * ClassCastException follows. Queries, clear and removal go straight to the backing map, and add
 * always throws. For variant 0, remove, removeAll and retainAll call checkMutable before doing
 * anything else.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends AbstractMutableSet
{
    public final byte variant;
    public final Object backing;
    
    public MapBackedSet(final Object o, final byte variant) {
        super(0);
        this.variant = variant;
        this.backing = o;
    }
    
    @Override
    public final boolean add(final Object o) {
        // Both branches throw, so no value can be added through this method whatever the variant.
        switch (this.variant) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public boolean addAll(final Collection collection) {
        switch (this.variant) {
            default: {
                return super.addAll(collection);
            }
            case 0: {
                // The null check on the collection runs before the throw, so a null argument gives
                // NullPointerException instead.
                collection.getClass();
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public final void clear() {
        switch (this.variant) {
            // Clearing the view removes every entry of the backing map, keys included.
            default: {
                ((PersistentMapBuilder)this.backing).clear();
                return;
            }
            case 0: {
                ((PersistentHashMap)this.backing).clear();
                return;
            }
        }
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.variant) {
            default: {
                // Membership tests values, not keys, using the map's containsValue.
                return ((PersistentMapBuilder)this.backing).containsValue(o);
            }
            case 0: {
                return ((PersistentHashMap)this.backing).containsValue(o);
            }
        }
    }
    
    @Override
    public final int size() {
        switch (this.variant) {
            default: {
                // Size is the map's size field, which counts entries, so duplicate values each
                // count.
                return ((PersistentMapBuilder)this.backing).size;
            }
            case 0: {
                return ((PersistentHashMap)this.backing).size;
            }
        }
    }
    
    @Override
    public boolean isEmpty() {
        switch (this.variant) {
            default: {
                // Other variants use the superclass's emptiness test instead of asking the builder
                // directly.
                return super.isEmpty();
            }
            case 0: {
                return ((PersistentHashMap)this.backing).isEmpty();
            }
        }
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            default: {
                final PersistentMapBuilder persistentMapBuilder = (PersistentMapBuilder)this.backing;
                final HamtNode[] array = new HamtNode[8];
                for (int i = 0; i < 8; ++i) {
                    array[i] = new HamtNodeCursor((byte)2);
                }
                return new CollectionAdapter(persistentMapBuilder, array);
            }
            case 0: {
                return new EntryIterator((PersistentHashMap)this.backing, (byte)2);
            }
        }
    }
    
    @Override
    public boolean remove(final Object o) {
        switch (this.variant) {
            default: {
                return super.remove(o);
            }
            case 0: {
                final PersistentHashMap persistentHashMap = (PersistentHashMap)this.backing;
                // checkMutable runs before the lookup, so it is reached even when the element is
                // absent.
                persistentHashMap.checkMutable();
                final int indexOf = persistentHashMap.indexOf(o);
                boolean b;
                // A negative index means the value is absent, and the result is false; otherwise
                // the entry at that index is removed. Example: removing a value not in the map
                // returns false and changes nothing.
                if (indexOf < 0) {
                    b = false;
                }
                else {
                    persistentHashMap.removeAt(indexOf);
                    b = true;
                }
                return b;
            }
        }
    }
    
    @Override
    public boolean removeAll(final Collection collection) {
        switch (this.variant) {
            default: {
                return super.removeAll(collection);
            }
            case 0: {
                collection.getClass();
                ((PersistentHashMap)this.backing).checkMutable();
                return super.removeAll(collection);
            }
        }
    }
    
    @Override
    public boolean retainAll(final Collection collection) {
        switch (this.variant) {
            default: {
                return super.retainAll(collection);
            }
            case 0: {
                collection.getClass();
                ((PersistentHashMap)this.backing).checkMutable();
                return super.retainAll(collection);
            }
        }
    }
}
