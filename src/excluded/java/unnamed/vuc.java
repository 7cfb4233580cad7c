/*
 * Growable long buffer: b makes room for a required capacity, and a returns a uuc built on a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class vuc extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final int d() {
        return this.size;
    }

    @Override
    public final void b(int requiredCapacity) {
        long[] jArr = this.values;
        if (jArr.length >= requiredCapacity) {
            return;
        }
        // Grows to double the length or to the required amount, whichever is larger: length 4 with
        // 5 required gives 8, and with 20 required gives 20.
        int capacity = jArr.length * 2;
        if (requiredCapacity >= capacity) {
            capacity = requiredCapacity;
        }
        this.values = Arrays.copyOf(jArr, capacity);
    }

    @Override
    public final Object a() {
        long[] jArr = this.values;
        int i = this.size;
        // Copying means later writes into values do not reach the returned uuc.
        long[] samples = Arrays.copyOf(jArr, i);
        return new uuc(samples);
    }
}
