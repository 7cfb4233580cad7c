/*
 * Map entry bound to one key of a CompactMap. If the map has a delegate, reads and writes go
 * through it. Otherwise the entry uses a cached index into the map's key and value arrays and
 * checks it before each use, since removals or insertions may have shifted it.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
    public final CompactMap map;
    public final Object key;

    public int index;

    public MapEntryView(CompactMap map, int i) {
        super(false, (byte) 0);
        this.map = map;
        this.key = map.keyArray()[i];
        this.index = i;
    }

    /**
     * Keeps the cached index only if it is in range and still holds this key. Otherwise it looks
     * the key up again, which gives -1 once the key has been removed.
     */
    public final void refreshIndex() {
        int i2 = this.index;
        Object obj = this.key;
        CompactMap compactMap = this.map;
        if (i2 == -1 || i2 >= compactMap.size() || !Equality.equal(obj, compactMap.keyArray()[this.index])) {
            this.index = compactMap.indexOf(obj);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactMap compactMap = this.map;
        Map map = compactMap.delegateOrNull();
        if (map != null) {
            return map.get(this.key);
        }
        refreshIndex();
        int i2 = this.index;
        if (i2 == -1) {
            return null;
        }
        return compactMap.valueArray()[i2];
    }

    @Override
    public final Object setValue(Object obj) {
        CompactMap compactMap = this.map;
        Map map = compactMap.delegateOrNull();
        Object obj2 = this.key;
        if (map != null) {
            return map.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key is gone, setting a value re-inserts it through put and reports no previous
        // value.
        if (i == -1) {
            compactMap.put(obj2, obj);
            return null;
        }
        Object obj3 = compactMap.valueArray()[i];
        int i2 = this.index;
        compactMap.valueArray()[i2] = obj;
        return obj3;
    }
}
