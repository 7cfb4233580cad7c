/*
 * Walks and edits a PersistentVector through the list-iterator protocol. Reads are split between a
 * LeafIterator over the root tree and direct indexing into the tail array. Each of add, next,
 * previous, remove and set first compares the vector's mod count with the one this iterator last
 * recorded. After add, remove or set, the iterator re-reads the mod count (and the size after add
 * or remove) and rebuilds the leaf iterator.
 */
package unnamed;

public final class VectorIterator extends AbstractListIterator
{
    public final PersistentVector vector;
    public int expectedModCount;
    /**
     * Holds the index last returned by next or previous, or -1 at the start and after add or
     * remove; remove and set refuse to run while it is -1.
     */
    public int lastReturned;
    public LeafIterator leaf;
    
    public VectorIterator(final PersistentVector vector, final int n) {
        super(n, vector.size, (byte)1);
        this.vector = vector;
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.resetLeafIterator();
    }
    
    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            Preconditions2.throwConcurrentModification();
        }
    }
    
    @Override
    public final void add(final Object o) {
        this.checkForComodification();
        final int index = this.index;
        final PersistentVector vector = this.vector;
        vector.add(index, o);
        ++this.index;
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.resetLeafIterator();
    }
    
    public final void resetLeafIterator() {
        final PersistentVector vector = this.vector;
        final Object[] root = vector.root;
        if (root == null) {
            this.leaf = null;
            return;
        }
        // Number of elements under root: size - 1 rounded down to a multiple of 32. For example,
        // size 70 gives 69 & ~31 = 64, leaving indexes 64 to 69 in the tail, and size 64 gives 32.
        final int rootSize = vector.size - 1 & 0xFFFFFFE0;
        int index = this.index;
        if (index > rootSize) {
            index = rootSize;
        }
        final int shift = vector.rootShift;
        // For example, shift 0 gives height 1, shift 5 gives height 2 and shift 10 gives height 3.
        final int height = shift / 5 + 1;
        final LeafIterator leaf = this.leaf;
        if (leaf == null) {
            this.leaf = new LeafIterator(root, index, rootSize, height);
            return;
        }
        leaf.index = index;
        leaf.size = rootSize;
        leaf.height = height;
        // Reuse only ever grows the path array; an existing longer array is kept.
        if (leaf.path.length < height) {
            leaf.path = new Object[height];
        }
        leaf.path[0] = root;
        int atEdge;
        // At index == rootSize the path is filled for index - 1 and inRightEdge is set.
        if (index == rootSize) {
            atEdge = 1;
        }
        else {
            atEdge = 0;
        }
        leaf.inRightEdge = (atEdge != 0);
        leaf.fillPath(index - atEdge, 1);
    }
    
    @Override
    public final Object next() {
        this.checkForComodification();
        if (this.hasNext()) {
            int index = this.index;
            this.lastReturned = index;
            final LeafIterator leaf = this.leaf;
            final PersistentVector vector = this.vector;
            // With no root, every element lives in tail and is read by its own index.
            if (leaf == null) {
                final Object[] tail = vector.tail;
                this.index = index + 1;
                return tail[index];
            }
            if (leaf.hasNext()) {
                ++this.index;
                return leaf.next();
            }
            // Once the root is used up, tail slots are offset by the root count; for example,
            // index 66 with rootSize 64 reads tail[2].
            final int current = this.index++;
            final Object[] tail = vector.tail;
            final int rootSize = leaf.size;
            return tail[current - rootSize];
        }
        else {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
    }
    
    @Override
    public final Object previous() {
        this.checkForComodification();
        if (!this.hasPrevious()) {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
        int index = this.index;
        this.lastReturned = index - 1;
        final LeafIterator leaf = this.leaf;
        final PersistentVector vector = this.vector;
        if (leaf == null) {
            final Object[] tail = vector.tail;
            --index;
            this.index = index;
            return tail[index];
        }
        final int rootSize = leaf.size;
        // Indexes up to rootSize step back through the leaf. Index 64 with rootSize 64 goes to the
        // leaf, while index 65 reads tail[0].
        if (index <= rootSize) {
            --index;
            this.index = index;
            return leaf.previous();
        }
        final Object[] tail = vector.tail;
        --index;
        this.index = index;
        return tail[index - rootSize];
    }
    
    @Override
    public final void remove() {
        this.checkForComodification();
        final int lastReturned = this.lastReturned;
        if (lastReturned == -1) {
            ResultMapper.throwIllegalState();
            return;
        }
        final PersistentVector vector = this.vector;
        vector.removeAt(lastReturned);
        final int lastReturned2 = this.lastReturned;
        // After next, lastReturned is index - 1 and the cursor moves back onto it; after previous
        // it already equals index and the cursor stays.
        if (lastReturned2 < this.index) {
            this.index = lastReturned2;
        }
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.resetLeafIterator();
    }
    
    @Override
    public final void set(final Object o) {
        this.checkForComodification();
        final int lastReturned = this.lastReturned;
        if (lastReturned == -1) {
            ResultMapper.throwIllegalState();
            return;
        }
        final PersistentVector vector = this.vector;
        vector.set(lastReturned, o);
        // set leaves the size alone but still refreshes the mod count and rebuilds the leaf so
        // that this iterator stays usable.
        this.expectedModCount = vector.getModCount();
        this.resetLeafIterator();
    }
}
