/*
 * Read-only collection base. Subclasses supply contents through contains, fillArray and the
 * inherited size and iterator. Every mutator throws UnsupportedOperationException, and toArray
 * sizes the target array before fillArray writes into it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    public abstract int fillArray(Object[] objArr);

    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int getCopyEnd() {
        throw new UnsupportedOperationException();
    }

    public int getCopyStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass that returns a non-null array here must also override getCopyStart and
     * getCopyEnd, because toArray then reads the copy range from them and the defaults throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public final boolean remove(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        int backingLength = array.length;
        // If the target is too small and a backing array exists, the range from getCopyStart to
        // getCopyEnd is copied with the target's runtime type and returned without calling
        // fillArray. Otherwise the target is first cut to length zero, so the copy to size holds
        // only nulls. Example: size 3 with an empty target gives a new three-slot array of the
        // same component type.
        if (backingLength < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getCopyStart(), getCopyEnd(), array.getClass());
            }
            if (backingLength != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (backingLength > size) {
            // A longer target gets null just after the last element, as the Collection contract
            // asks.
            array[size] = null;
        }
        fillArray(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }
}
