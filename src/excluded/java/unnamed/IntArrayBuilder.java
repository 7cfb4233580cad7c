/*
 * Accumulates ints in a growable array and builds an IntArrayValue from a copy cut to the current
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] data;
    public int size;

    @Override
    public final Object build() {
        int[] iArr = this.data;
        int i = this.size;
        return new IntArrayValue(Arrays.copyOf(iArr, i));
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.data;
        if (iArr.length < i) {
            // Growth doubles the capacity unless the request is larger: length 4 asked for 5
            // becomes 8, while asked for 20 it becomes 20.
            int length = iArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.data = Arrays.copyOf(iArr, length);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
