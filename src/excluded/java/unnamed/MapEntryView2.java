/*
 * A mutable map entry that copies the key and value of the owner's current entry when it is
 * created. It writes changes back through the owner's map, but only while the map's state id still
 * equals the id the owner expects.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView2 implements Map.Entry, KMutableEntry {

    public final EntryOwner owner;

    public final Object key;

    public Object value;

    public MapEntryView2(EntryOwner owner) {
        this.owner = owner;

        // owner.current must be non-null; getClass throws NullPointerException otherwise.
        Map.Entry entry = owner.current;
        entry.getClass();
        this.key = entry.getKey();

        Map.Entry entry2 = owner.current;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        EntryOwner entryOwner = this.owner;
        // On a mismatch Logger3.fail is called and null is returned, and neither the map nor the
        // cached value changes.
        if (entryOwner.map.getState().id != entryOwner.expectedId) {
            Logger3.fail();
            return null;
        }
        Object obj2 = this.value;
        entryOwner.map.put(this.key, obj);
        this.value = obj;
        return obj2;
    }
}
