/*
 * Growable list of primitive longs. values$collections is the backing array and size$collections
 * counts the leading slots in use, so slots at or past the size are not part of the list. Only add
 * grows the array; equals, hashCode and toString read just the used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] values$collections;
    public int size$collections;

    public LongList() {
        this(16);
    }

    public LongList(int initialCapacity) {
        // Zero capacity shares the EmptyArrays array, and the first add replaces it before any
        // write.
        this.values$collections = initialCapacity == 0 ? EmptyArrays.EMPTY_LONG_ARRAY : new long[initialCapacity];
    }

    public final void add(long value) {
        int minCapacity = this.size$collections + 1;
        long[] values = this.values$collections;
        if (values.length < minCapacity) {
            // Growth is to 1.5 times the length, but at least one more slot. For example, a full
            // array of 16 grows to 24, an empty one to max(1, 0) = 1, and one of length 1 to
            // max(2, 1) = 2.
            values = Arrays.copyOf(values, Math.max(minCapacity, (values.length * 3) / 2));
            this.values$collections = values;
        }
        int i = this.size$collections;
        values[i] = value;
        this.size$collections = i + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongList) || ((LongList) other).size$collections != this.size$collections) {
            return false;
        }
        long[] content = this.values$collections;
        long[] otherContent = ((LongList) other).values$collections;
        // Compares element by element over 0 until size. An empty range, whose first exceeds its
        // last, returns true right away.
        kotlin.ranges.IntProgression range = RangeUtils.until(0, this.size$collections);
        int start = range.getFirst();
        int endInclusive = range.getLast();
        if (start > endInclusive) {
            return true;
        }
        while (content[start] == otherContent[start]) {
            if (start == endInclusive) {
                return true;
            }
            start++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] content = this.values$collections;
        int result = 0;
        for (int i = 0; i < this.size$collections; i++) {
            // Each element's hash is multiplied by 31 and summed, so order does not affect the
            // result: [1, 2] gives 31 + 62 = 93.
            result += Long.hashCode(content[i]) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("[");
        long[] content = this.values$collections;
        int size = this.size$collections;
        for (int i = 0; i < size; i++) {
            long element = content[i];
            if (i != 0) {
                buffer.append(", ");
            }
            if (i == -1) {
                buffer.append("...");
                break;
            }
            buffer.append(element);
        }
        buffer.append("]");
        return buffer.toString();
    }
}
