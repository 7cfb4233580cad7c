/*
 * Presents the keys of a sorted map as a sorted set, answering ordering and range queries from the
 * map. Range views wrap the map's own range views with the same owner, so they stay backed by the
 * underlying map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends MapKeySet implements SortedSet {
    public final MapNode owner;

    public SortedMapKeySet(MapNode mapNode, SortedMap sortedMap) {
        super(mapNode, sortedMap);
        this.owner = mapNode;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    public SortedMap getSortedMap() {
        // Subclasses may override this; the cast assumes the base class's map field was given a
        // SortedMap.
        return (SortedMap) this.map;
    }

    @Override
    public final Object first() {
        // Throws NoSuchElementException on an empty map, as SortedMap requires; last behaves the
        // same.
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        SortedMap sortedMap = getSortedMap().headMap(obj);
        MapNode mapNode = this.owner;
        return new SortedMapKeySet(mapNode, sortedMap);
    }

    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        SortedMap sortedMap = getSortedMap().subMap(obj, obj2);
        MapNode mapNode = this.owner;
        return new SortedMapKeySet(mapNode, sortedMap);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        SortedMap sortedMap = getSortedMap().tailMap(obj);
        MapNode mapNode = this.owner;
        return new SortedMapKeySet(mapNode, sortedMap);
    }
}
