/*
 * A LinkedHashMap that can be frozen. While mutable is false, put, putAll, remove and clear throw
 * UnsupportedOperationException. Null keys and values are rejected. Byte-array values compare and
 * hash by content. copy gives a mutable copy, and EMPTY is a shared frozen instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ToggleableMap extends LinkedHashMap {
    public boolean mutable;

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!mutable)
            throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map from) {
        checkMutable();
        // Every key and value is checked for null before anything is copied, so a bad entry fails
        // the whole call with no entries added.
        for (Object o : from.keySet()) {
            Charset charset = CharsetConstants.DEFAULT;
            o.getClass();
            from.get(o).getClass();
        }
        super.putAll(from);
    }

    @Override
    public final Set entrySet() {
        // An empty map returns a shared empty set rather than the backing set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map))
            return false;
        Map other = (Map)o;
        if (this == other)
            return true;
        if (size() != other.size())
            return false;
        for (Object o1 : entrySet()) {
            Map.Entry entry = (Map.Entry)o1;
            if (!other.containsKey(entry.getKey()))
                return false;
            Object thisVal = entry.getValue();
            Object thatVal = other.get(entry.getKey());
            // Two byte arrays compare by content. If only one side is an array, the check falls
            // back to equals.
            if (thisVal instanceof byte[]) {
                if (thatVal instanceof byte[]) {
                    if (!Arrays.equals((byte[])thisVal,(byte[])thatVal))
                        return false;
                    continue;
                }
            }
            if (!thisVal.equals(thatVal))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Object o : entrySet()) {
            Map.Entry entry = (Map.Entry)o;
            // The hash is the sum of key XOR value over all entries. It uses hashOf, so arrays
            // with equal content hash the same and the iteration order does not matter.
            i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return i;
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public final ToggleableMap copy() {
        if (isEmpty())
            return new ToggleableMap();
        // A non-empty copy is marked mutable explicitly. An empty copy uses the no-argument
        // constructor, which already sets the flag.
        ToggleableMap mutableCopy = new ToggleableMap(this);
        mutableCopy.mutable = true;
        return mutableCopy;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = CharsetConstants.DEFAULT;
        // The getClass calls make a null key or value throw a NullPointerException before
        // insertion.
        key.getClass();
        value.getClass();
        return super.put(key,value);
    }

    /**
     * This constructor leaves mutable at its default of false, so the map is frozen unless a
     * caller sets the flag, as copy does.
     */
    public ToggleableMap(Map conversionValue) {
        super(conversionValue);
    }

    public ToggleableMap() {
        mutable = true;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[])obj;
            // The hash starts from the length and folds in each byte times 31. For the bytes {1,
            // 2}: 2, then 63, then 1955.
            int res = bytes.length;
            Charset charset = CharsetConstants.DEFAULT;
            for (int i = 0; i < bytes.length; i++) {
                res = res * 31 + bytes[i];
            }
            // a zero hash is reserved, so it is mapped to 1
            if (res == 0)
                return 1;
            return res;
        }
        // NonHashable objects throw UnsupportedOperationException instead of being hashed.
        if (!(obj instanceof NonHashable))
            return obj.hashCode();
        throw new UnsupportedOperationException();
    }

    static {
        EMPTY = new ToggleableMap();
        // EMPTY is frozen, so every mutator called on it throws UnsupportedOperationException.
        ToggleableMap.EMPTY.mutable = false;
    }

    public static final ToggleableMap EMPTY;
}
