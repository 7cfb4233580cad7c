/*
 * Mutable map builder over a persistent hash trie: edits go to node, the root BitmapNode, while
 * root keeps the last built PersistentTrieMap. Each trie call receives this builder, so it can
 * report a replaced value through oldValue and size changes through size. buildMap freezes the
 * current state, and putAll uses a bulk trie merge when given another trie map or builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentMapBuilder extends AbstractMutableMapBase implements Map, MutableMapMarker {
    public BitmapNode node;
    /**
     * Replaced with a new token whenever buildMap produces a new map.
     */
    public OwnershipToken ownerToken;
    public Object oldValue;
    public PersistentTrieMap root;
    public int size;
    public int modCount;

    public PersistentMapBuilder(PersistentTrieMap persistentMap) {
        super(0);
        this.root = persistentMap;
        this.ownerToken = new OwnershipToken((byte) 29);
        this.node = persistentMap.node;
        this.size = persistentMap.size;
    }

    public PersistentTrieMap build() {
        return buildMap();
    }

    /**
     * Returns root unchanged when node still matches its trie, so building twice without edits
     * gives the same object; otherwise it makes a new map from node and size and installs a fresh
     * ownerToken.
     */
    public PersistentTrieMap buildMap() {
        PersistentTrieMap result;
        BitmapNode bitmapNode = this.node;
        PersistentTrieMap persistentMap = this.root;
        if (bitmapNode == persistentMap.node) {
            result = persistentMap;
        } else {
            this.ownerToken = new OwnershipToken((byte) 29);
            result = new PersistentTrieMap(this.node, this.size);
        }
        this.root = result;
        return result;
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key is looked up with hash 0.
        return this.node.containsKey(obj, obj != null ? obj.hashCode() : 0, 0);
    }

    @Override
    public final Set getEntries() {
        return new BuilderSetView(this, (byte) 1);
    }

    @Override
    public Object get(Object obj) {
        return this.node.get(obj, obj != null ? obj.hashCode() : 0, 0);
    }

    @Override
    public final Collection getValues() {
        return new BuilderValuesView(this, (byte) 1);
    }

    @Override
    public final Set getKeys() {
        return new BuilderSetView(this, (byte) 0);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // oldValue is cleared first so a new key returns null; the trie call gets this builder and
        // may store the replaced value there.
        this.oldValue = null;
        this.node = this.node.mutablePut(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        PersistentTrieMap persistentMap;
        PersistentMapBuilder otherBuilder;
        if (map instanceof PersistentTrieMap) {
            persistentMap = (PersistentTrieMap) map;
        } else {
            persistentMap = null;
        }
        if (persistentMap == null) {
            if (map instanceof PersistentMapBuilder) {
                otherBuilder = (PersistentMapBuilder) map;
            } else {
                otherBuilder = null;
            }
            if (otherBuilder != null) {
                // Another builder is built first so its current contents can be merged as a trie.
                persistentMap = otherBuilder.buildMap();
            } else {
                persistentMap = null;
            }
        }
        if (persistentMap != null) {
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int size = this.size;
            this.node = this.node.mutablePutAll(persistentMap.node, 0, counter, this);
            // counter ends up holding the number of keys both maps share, so new size = own size +
            // other size - shared; for example, 3 + 4 with 1 shared key gives 6.
            int size2 = (persistentMap.size + size) - counter.count;
            if (size != size2) {
                updateSize(size2);
                return;
            }
            return;
        }
        // Any other Map falls back to the inherited putAll.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        BitmapNode updatedNode = this.node.mutableRemoveEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        // A null result from the trie is replaced by the empty node, so node is not left null
        // here.
        if (updatedNode == null) {
            updatedNode = BitmapNode.EMPTY;
        }
        this.node = updatedNode;
        // Reports a removal by comparing size before and after, since the trie call adjusts size
        // through this builder.
        return i != this.size;
    }

    @Override
    public Object remove(Object obj) {
        this.oldValue = null;
        BitmapNode updatedNode = this.node.mutableRemove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (updatedNode == null) {
            updatedNode = BitmapNode.EMPTY;
        }
        this.node = updatedNode;
        return this.oldValue;
    }

    @Override
    public final void clear() {
        this.node = BitmapNode.EMPTY;
        updateSize(0);
    }

    /**
     * Every size change made through here also increments modCount.
     */
    public final void updateSize(int i) {
        this.size = i;
        this.modCount++;
    }
}
