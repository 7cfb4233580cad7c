/*
 * Presents a window of another BackingList and shares that list's array. Indexes are checked
 * against this window's size and then shifted by offset into the source.
 */
package unnamed;

public final class SubList2 extends BackingList {
    public final transient int offset;
    public final transient int size;
    public final BackingList source;

    public SubList2(BackingList backingList, int i, int i2) {
        super((byte) 2);
        this.source = backingList;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final BackingList subList(int i, int i2) {
        BundleParser.checkPositionIndexes(i, i2, this.size);
        int i3 = this.offset;
        // Nested windows are built on the source directly, so offsets never stack: with offset 3,
        // subList(1, 4) asks the source for 4 to 7.
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int index) {
        BundleParser.checkElementIndex(index, this.size);
        // With offset 3, get(0) reads source index 3; an index outside 0 to size-1 fails the check
        // before the source is read.
        return this.source.get(index + this.offset);
    }

    @Override
    public final int firstIndexInternal() {
        return this.source.firstIndexInternal() + this.offset;
    }

    @Override
    public final int lastIndexInternal() {
        // This is an exclusive end; for example, source first 0, offset 3 and size 4 give 7.
        return this.source.firstIndexInternal() + this.offset + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
