/*
 * Growable int stack stored in a plain array with a size counter. It holds single values as well
 * as fixed-width records of three or four ints pushed together. Capacity doubles when a push would
 * overflow. Triples can be sorted in place by first and then second value, with each swap moving a
 * whole triple.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayStack {
    public int[] data;
    public int size;

    public IntArrayStack() {
        this(10);
    }

    public IntArrayStack(int n) {
        int[] arrn = new int[n];
        this.data = arrn;
    }

    /**
     * Returns the top value, or the given default n when the stack is empty; the stack itself is
     * not changed.
     */
    public final int peek(int n) {
        int n2 = this.size;
        n2 += -1;
        if (n2 >= 0) {
            n = this.data[n2];
        }
        return n;
    }

    /**
     * The stack must be non-empty; on an empty stack the read at index -1 throws
     * ArrayIndexOutOfBoundsException after size has already become -1.
     */
    public final int pop() {
        int[] arrn = this.data;
        int n = -1 + this.size;
        this.size = n;
        return arrn[n];
    }

    public final void push(int n) {
        int[] arrn = this.data;
        // One doubling is enough because only one slot is added.
        if (this.size >= arrn.length) {
            arrn = Arrays.copyOf(arrn, arrn.length * 2);
            this.data = arrn;
        }
        arrn[this.size++] = n;
    }

    public final void pushTriple(int n, int n2, int n3) {
        int n4 = this.size;
        int[] arrn = this.data;
        int n5 = n4 + 3;
        // Grows even when exactly three slots remain, because of >=; for example, size 7 with
        // length 10 gives 10 >= 10, so the array grows to 20.
        if (n5 >= arrn.length) {
            arrn = Arrays.copyOf(arrn, arrn.length * 2);
            this.data = arrn;
        }
        // The first two values are offset by the third; for example, pushTriple(2, 5, 10) stores
        // 12, 15, 10.
        arrn[n4] = n + n3;
        arrn[n4 + 1] = n2 + n3;
        arrn[n4 + 2] = n3;
        this.size = n5;
    }

    public final void pushQuad(int n, int n2, int n3, int n4) {
        int n5 = this.size;
        int[] arrn = this.data;
        int n6 = n5 + 4;
        if (n6 >= arrn.length) {
            arrn = Arrays.copyOf(arrn, arrn.length * 2);
            this.data = arrn;
        }
        arrn[n5] = n;
        arrn[n5 + 1] = n2;
        arrn[n5 + 2] = n3;
        arrn[n5 + 3] = n4;
        this.size = n6;
    }

    // Quicksorts the triples starting between n and n2, ordered by their first then second value.
    public final void sortRange(int n, int n2) {
        // n and n2 are the start indices of the first and last triples, both inclusive, and the
        // triple at n2 is the pivot. Each triple not greater than the pivot is swapped into the
        // prefix ending at n3, and the pivot then lands at n3 + 3. Example: first values 5, 1, 3
        // at indices 0, 3, 6 use pivot 3, so 1 moves to index 0, 3 moves to index 3, and the order
        // becomes 1, 3, 5.
        int n3;
        if (n < n2) {
            n3 = n + -3;
            int n4 = n;
            while (n4 < n2) {
                int n6 = this.data[n4];
                int n7 = this.data[n2];
                if (n6 < n7 || n6 == n7 && this.data[n4 + 1] <= this.data[n2 + 1]) {
                    this.swapEntries(n3 += 3, n4);
                }
                n4 += 3;
            }
            this.swapEntries(n3 + 3, n2);
            this.sortRange(n, n3);
            this.sortRange(n3 + 6, n2);
        }
    }

    /**
     * Swaps the whole three-int records that start at n and n2.
     */
    public final void swapEntries(int n, int n2) {
        int[] arrn = this.data;
        int n3 = arrn[n];
        arrn[n] = arrn[n2];
        arrn[n2] = n3;
        int n4 = n + 1;
        int n5 = n2 + 1;
        int n6 = arrn[n4];
        arrn[n4] = arrn[n5];
        arrn[n5] = n6;
        int n7 = n + 2;
        int n8 = n2 + 2;
        int n9 = arrn[n7];
        arrn[n7] = arrn[n8];
        arrn[n8] = n9;
    }
}
