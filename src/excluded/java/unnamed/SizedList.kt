/*
 * Base list that builds equality, hashing and index search from iteration alone and leaves the
 * rest of the List contract to subclasses. Plain iteration, list iteration and sublists are handed
 * to MultiKindIterator, ListIteratorImpl and SubListView, each of which gets this list as its
 * source.
 */
package unnamed

public abstract class SizedList<E> public constructor() : ReadOnlyCollection<E>(0), List<E> {

    public companion object {}

    public constructor(size: Int) : this()

    /**
     * Equal to any List of the same size whose elements match pairwise, in order, by ==, whatever
     * its class. Two nulls count as equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        val collection = (other as Collection<*>)
        if (this.size != collection.size) {
            return false
        }
        val otherIter = collection.iterator()
        for (element in this) {
            if (element != otherIter.next()) {
                return false
            }
        }
        return true
    }

    /**
     * Folds element hashes as h = 31 * h + hash, with null counting as 0, so equal lists hash
     * alike. For example, [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
     */
    final override fun hashCode(): Int {
        var hashCode = 1
        for (element in this) {
            hashCode = (31 * hashCode) + (element?.hashCode() ?: 0)
        }
        return hashCode
    }

    /**
     * Linear scan by ==. Returns the position of the first match, or -1.
     */
    public override fun indexOf(element: E): Int {
        var index = 0
        for (item in this) {
            if (item == element) {
                return index
            }
            index++
        }
        return -1
    }

    public override fun iterator(): Iterator<E> {
        return MultiKindIterator(this, 0.toByte())
    }

    /**
     * Walks backwards from the end. After previous() returns a match, nextIndex() is that
     * element's index, so a match in the last slot of a size-3 list gives 2.
     */
    public override fun lastIndexOf(element: E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    public override fun listIterator(): ListIterator<E> {
        return ListIteratorImpl(this, 0)
    }

    public override fun listIterator(index: Int): ListIterator<E> {
        return ListIteratorImpl(this, index)
    }

    public override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return SubListView(this, fromIndex, toIndex)
    }
}
