/*
 * Map entry handed out by an iterator over a persistent hash map builder, whose setValue writes
 * through to the builder. When the key is still present, the new value is put into the builder. If
 * the iterator has already advanced, its trie path is rebuilt from the entry under the cursor so
 * that iteration can continue. The iterator's expected modification count is then synced to the
 * builder's.
 */
package unnamed;

public final class MutableMapEntry extends SimpleMapEntry
implements MutableEntry {
    public final EntryIterator map;
    public Object value;

    public MutableMapEntry(EntryIterator entryIterator, Object object, Object object2) {
        super(object, object2, (byte)0);
        this.map = entryIterator;
        this.value = object2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        Object object2 = this.value;
        this.value = object;
        PersistentHashMapIterator persistentHashMapIterator = (PersistentHashMapIterator)this.map.delegate;
        MapBuilder object3 = persistentHashMapIterator.owner;
        Object key = this.key;
        // If the key was removed from the builder, only this entry's own value changes and the
        // builder is left alone.
        if (!object3.containsKey(key)) {
            return object2;
        }
        boolean bl2 = persistentHashMapIterator.nextWasCalled;
        if (bl2) {
            if (!bl2) {
                MultiRoleAdapter.throwNoSuchElement();
                return null;
            }
            TrieNodeCursor cursor = persistentHashMapIterator.path[persistentHashMapIterator.pathIndex];
            Object current = cursor.buffer[cursor.index];
            object3.put(key, object);
            persistentHashMapIterator.insertEntry(current != null ? current.hashCode() : 0, object3.node, current, 0);
        } else {
            object3.put(key, object);
        }
        persistentHashMapIterator.expectedModCount = object3.modCount;
        return object2;
    }
}
