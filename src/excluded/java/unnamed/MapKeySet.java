/*
 * Read-only set view of a TrieBackedMap's keys. Membership and size go straight to the map, and
 * each iteration creates a new MapKeyIterator from source and the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractMapSet implements SetMarker, Collection, MappedMarker {
    /**
     * EMPTY pairs the empty map with KIND_5 as both source and token.
     */
    public static final MapKeySet EMPTY = new MapKeySet(WebViewCompatHelper.KIND_5, WebViewCompatHelper.KIND_5, TrieBackedMap.EMPTY);
    public final TrieBackedMap map;
    public final Object source;
    public final Object token;

    public MapKeySet(Object obj, Object obj2, TrieBackedMap trieBackedMap) {
        super(0);
        this.source = obj;
        this.token = obj2;
        this.map = trieBackedMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.source, this.map);
    }
}
