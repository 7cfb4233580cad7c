/*
 * Immutable list backed by an array that exposes its first length slots from index 0. The
 * constructor stores the array reference as given. EMPTY shares one zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends Bound {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        int i2 = this.length;
        System.arraycopy(this.array, 0, objArr, i, i2);
        // Returns the next free index in the target: length 3 copied at offset 2 returns 5.
        return i + i2;
    }

    @Override
    public final Object get(int i) {
        AhcLayoutHelper.checkIndex(i, this.length);
        Object obj = this.array[i];
        // A null slot within range throws NullPointerException rather than being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        // Reports itself as a whole list, never as a partial view.
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }
}
