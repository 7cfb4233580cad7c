/*
 * Acts as a PropertyListValue that is also a Map from String keys to PropertyListValue, backed by
 * a LinkedHashMap that keeps insertion order. Most Map methods forward straight to that backing
 * map. put and putAll both go through putEntry, which skips null keys and null values. Equality
 * and hashing depend only on the backing entries, and equality also requires the other object to
 * be exactly this class.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectMap extends PropertyListValue implements Map<String, PropertyListValue> {

    /**
     * The key, value and entry views returned by keySet, values and entrySet are live views of
     * this map, so changes made through them skip the null checks in putEntry.
     */
    private final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // A null value returns false at once, without being converted.
        if (value == null) {
            return false;
        }
        // The value is converted with PropertyListValue.fromObject before the search, so the
        // lookup compares against the converted form rather than the raw argument.
        final PropertyListValue propertyListValue = PropertyListValue.fromObject(value);
        return this.entries.containsValue(propertyListValue);
    }

    @Override
    public Set<Entry<String, PropertyListValue>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing classes exactly means that another Map with the same entries is not equal to
        // this one.
        return obj != null
                && obj.getClass().equals(JsonObjectMap.class)
                && ((JsonObjectMap) obj).entries.equals(this.entries);
    }

    @Override
    public PropertyListValue get(Object key) {
        return (PropertyListValue) entries.get(key);
    }

    @Override
    public int hashCode() {
        // Adding a fixed 581 to the backing map's hash keeps hashCode consistent with equals,
        // because equal instances have equal backing maps.
        return 581 + this.entries.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    /**
     * Works like get, but accepts only a String key.
     */
    public PropertyListValue getEntry(String key) {
        return (PropertyListValue) this.entries.get(key);
    }

    @Override
    public Set<String> keySet() {
        return entries.keySet();
    }

    // A null key is ignored; a null value leaves the map unchanged and returns the current entry.
    public PropertyListValue putEntry(String key, PropertyListValue value) {
        if (key == null) {
            return null;
        }

        if (value == null) {
            return (PropertyListValue) this.entries.get(key);
        }

        // Returns the value the key held before, or null if the key was new.
        return (PropertyListValue) entries.put(key, value);
    }

    @Override
    public PropertyListValue put(String key, PropertyListValue value) {
        return putEntry(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends PropertyListValue> map) {
        // Each source entry goes through putEntry, so null keys or null values in the source map
        // are skipped without any error.
        for (Entry<? extends String, ? extends PropertyListValue> e : map.entrySet()) {
            putEntry(e.getKey(), e.getValue());
        }

    }

    @Override
    public PropertyListValue remove(Object key) {
        return (PropertyListValue) this.entries.remove(key);
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public Collection<PropertyListValue> values() {
        return this.entries.values();
    }


}
