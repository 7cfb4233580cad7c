/*
 * Yields the ints of an IndexedCollection by position, starting at 0 and calling intAt until the
 * index reaches size.
 */
package unnamed;

public final class IndexedIntIterator extends IntIteratorBase {
    public final IndexedCollection source;
    public int index;

    public IndexedIntIterator(IndexedCollection source) {
        super(0);
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Size is read again on each call, so the iterator sees it if the collection grows or
        // shrinks.
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        int index = this.index;
        // This is a post-increment: the current index is read, then advanced.
        this.index = index + 1;
        return this.source.intAt(index);
    }
}
