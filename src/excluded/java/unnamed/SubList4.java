/*
 * View of a window of another k2e. It stores an offset and length, passes each index with the
 * length to ol9 helpers, and forwards reads, the backing array and nested sublists to the original
 * with indices shifted by the offset.
 */
package unnamed;

public final class SubList4 extends k2e {
    public final k2e original;
    public final transient int offset;
    public final transient int length;

    public SubList4(k2e original, int offset, int length) {
        super();
        this.original = original;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] f() {
        return this.original.f();
    }

    @Override
    public final Object get(int index) {
        ol9.w(index, this.length);
        // With offset 3, get(0) reads original index 3.
        int position = index + this.offset;
        return this.original.get(position);
    }

    @Override
    public final int i() {
        // Start and end within the shared array from f(). An original starting at 0 with offset 2
        // and length 3 gives start 2 and end 5.
        return this.original.i() + this.offset;
    }

    @Override
    public final int l() {
        return this.original.i() + this.offset + this.length;
    }

    @Override
    public final k2e subList(int fromIndex, int toIndex) {
        ol9.A(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Nested views are cut from the original with both bounds shifted, so fromIndex 1 with
        // offset 3 becomes 4.
        return this.original.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
