/*
 * Keeps a growable array-backed MutableList whose live elements fill the first length slots of
 * array, while the slots after them are spare capacity. The public mutators first call
 * checkIsMutable, which throws UnsupportedOperationException once isReadOnly is set. They then
 * delegate to insertGap, insertAt, insertAllAt, removeAt2, removeRangeInternal or filterInRange.
 * These helpers shift elements in place with copyInto, adjust length and increment the inherited
 * modCount. Reads such as get, indexOf, equals and hashCode only look at slots below length.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays

@Suppress("UNCHECKED_CAST")
class ListBuilder<E>(initialCapacity: Int = 10) : y3<E>(0), MutableList<E>, RandomAccess, Serializable {

    private var array: Array<Any?>
    private var length = 0
    /**
     * In the shown code this is set only on the companion's Empty instance; while true, every
     * public mutator that calls checkIsMutable throws.
     */
    private var isReadOnly = false

    /**
     * A negative capacity is rejected before allocating; zero is allowed, and the first insertion
     * then grows the array through insertGap.
     */
    init {
        if (initialCapacity < 0) {
            throw IllegalArgumentException("capacity must be non-negative.")
        }
        array = arrayOfNulls(initialCapacity)
    }

    override fun f(): Int = length

    override fun listIterator(): MutableListIterator<E> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<E> {
        s2.c(index, length)
        return c35(this, index)
    }

    override fun add(element: E): Boolean {
        checkIsMutable()
        insertAt(length, element)
        return true
    }

    override fun add(index: Int, element: E) {
        checkIsMutable()
        s2.c(index, length)
        insertAt(index, element)
    }

    /**
     * The size is read once, and insertAllAt pulls exactly that many elements from the iterator;
     * the result is true only for a non-empty collection.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        checkIsMutable()
        val n = elements.size
        insertAllAt(length, elements, n)
        return n > 0
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        checkIsMutable()
        s2.c(index, length)
        val n = elements.size
        insertAllAt(index, elements, n)
        return n > 0
    }

    override fun clear() {
        checkIsMutable()
        removeRangeInternal(0, length)
    }

    override fun get(index: Int): E {
        s2.b(index, length)
        return array[index] as E
    }

    override fun set(index: Int, element: E): E {
        checkIsMutable()
        s2.b(index, length)
        val oldElement = array[index]
        array[index] = element
        return oldElement as E
    }

    override fun iterator(): MutableIterator<E> = listIterator(0)

    override fun l(index: Int): E {
        checkIsMutable()
        s2.b(index, length)
        return removeAt2(index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        s2.d(fromIndex, toIndex, length)
        return mg6(array, fromIndex, toIndex - fromIndex, null, this)
    }

    override fun toArray(): Array<Any?> = array.copyOfRange(0, length)

    /**
     * A destination that is too small yields a new array of its runtime type holding exactly
     * length elements. Otherwise the elements are copied in place, and any spare room gets a null
     * marker after them: with length 3 and a destination of size 5, destination[3] becomes null.
     */
    override fun <T> toArray(destination: Array<T>): Array<T> {
        val n = destination.size
        val a = this.array
        return if (n < length) {
            Arrays.copyOfRange(a, 0, length, destination.javaClass)
        } else {
            (a as Array<T>).copyInto(destination, 0, 0, length)
            if (length < destination.size) {
                destination[length] = null as T
            }
            destination
        }
    }

    /**
     * Equal to any List of the same size with pairwise equal elements in order, whatever its
     * implementation class.
     */
    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is List<*>) {
                val array = this.array
                val length = this.length
                if (length == other.size) {
                    for (index in 0 until length) {
                        if (array[index] != other[index]) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Uses the List hash rule: start at 1, then for each element multiply by 31 and add its hash,
     * with null counting as 0. For [1, 2] this gives 1*31+1 = 32, then 32*31+2 = 994.
     */
    override fun hashCode(): Int {
        val array = this.array
        val length = this.length
        var result = 1
        for (index in 0 until length) {
            val element = array[index]
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        return d3d.e0(array, 0, length, this)
    }

    override fun isEmpty(): Boolean = length == 0

    override fun indexOf(element: E): Int {
        for (index in 0 until length) {
            if (array[index] == element) {
                return index
            }
        }
        return -1
    }

    /**
     * On an empty list the range -1 downTo 0 is empty, so -1 is returned.
     */
    override fun lastIndexOf(element: E): Int {
        for (index in length - 1 downTo 0) {
            if (array[index] == element) {
                return index
            }
        }
        return -1
    }

    /**
     * Removes only the first equal element, and goes through l so that removal by value takes the
     * same path as removal by index.
     */
    override fun remove(element: E): Boolean {
        checkIsMutable()
        val i = indexOf(element)
        if (i >= 0) {
            l(i)
        }
        return i >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        checkIsMutable()
        return filterInRange(0, length, elements, false) > 0
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        checkIsMutable()
        return filterInRange(0, length, elements, true) > 0
    }

    fun insertAt(index: Int, element: E) {
        modCount++
        insertGap(index, 1)
        array[index] = element
    }

    /**
     * Expects 0 <= index < length. The tail shifts one slot left, and the old last slot, which now
     * repeats the final element, is nulled.
     */
    fun removeAt2(index: Int): E {
        modCount++
        val oldElement = array[index]
        array.copyInto(array, index, index + 1, length)
        array[length - 1] = null
        length--
        return oldElement as E
    }

    /**
     * Shifts the elements after the range left over it, calls d3d.Y on the vacated tail slots and
     * then shrinks length; a zero-length range leaves modCount unchanged.
     */
    fun removeRangeInternal(rangeOffset: Int, rangeLength: Int) {
        if (rangeLength > 0) {
            modCount++
        }
        array.copyInto(array, rangeOffset, rangeOffset + rangeLength, length)
        d3d.Y(array, length - rangeLength, length)
        length -= rangeLength
    }

    fun insertAllAt(offset: Int, elements: Collection<E>, elementsCount: Int) {
        modCount++
        insertGap(offset, elementsCount)
        val iterator = elements.iterator()
        for (index in 0 until elementsCount) {
            array[offset + index] = iterator.next()
        }
    }

    // Compacts the kept elements of the range to its start; returns how many were removed.
    fun filterInRange(rangeOffset: Int, rangeLength: Int, elements: Collection<E>, retain: Boolean): Int {
        // i scans the range and j is the next write slot for a kept element. Example: range [a, b,
        // c, d] with elements {b} and retain false writes a, c and d to slots 0..2, so removed = 1
        // and length drops by 1.
        var i = 0
        var j = 0
        while (i < rangeLength) {
            if (elements.contains(array[rangeOffset + i] as E) == retain) {
                array[rangeOffset + j++] = array[rangeOffset + i++]
            } else {
                i++
            }
        }
        val removed = rangeLength - j
        array.copyInto(array, rangeOffset + j, rangeLength + rangeOffset, length)
        d3d.Y(array, length - removed, length)
        if (removed > 0) {
            modCount++
        }
        length -= removed
        return removed
    }

    fun checkIsMutable() {
        if (isReadOnly) {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Grows the array to the capacity from s2.e when needed, shifts elements from index onward
     * right by n and raises length. A negative newSize means length + n overflowed Int. Example:
     * length 3, index 1 and n 2 move old elements 1 and 2 to slots 3 and 4, giving length 5. The
     * caller must overwrite slots 1 and 2.
     */
    fun insertGap(index: Int, n: Int) {
        val newSize = length + n
        if (newSize < 0) throw OutOfMemoryError()
        var array = this.array
        if (newSize > array.size) {
            val capacity = s2.e(array.size, newSize)
            array = Arrays.copyOf(this.array, capacity)
            this.array = array
        }
        array.copyInto(array, index + n, index, length)
        length += n
    }

    private companion object {
        private val Empty = ListBuilder<Nothing>(0).also { it.isReadOnly = true }
    }
}
