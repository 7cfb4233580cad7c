/*
 * Presents the range offset until end of a backing list as its own mutable list, with indexes
 * shifted by offset and every change written through to the backing list. end is the only state
 * that moves: each add or remove made through this view adjusts it, while offset stays fixed. kind
 * picks Preconditions or Preconditions3 for bounds checks and is passed on to SubListIterator and
 * to nested views. subList wraps this view rather than the backing list, so a change made through
 * a nested view also updates this view's end.
 */
package unnamed

internal class SubList3<E>(
    private val list: MutableList<E>,
    private val offset: Int,
    private var end: Int,
    private val kind: Byte,
) : MutableList<E> {

    /**
     * Only get, set and removeAt check their index here. The other index-taking methods add offset
     * and leave bounds to the backing list.
     */
    private fun checkIndex(index: Int) {
        if (kind.toInt() == 0) {
            Preconditions.checkElementIndex(this, index)
        } else {
            Preconditions3.checkElementIndex(this, index)
        }
    }

    override fun add(index: Int, element: E) {
        list.add(index + offset, element)
        end++
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        list.addAll(index + offset, elements)
        val size = elements.size
        end += size
        return size > 0
    }

    /**
     * Removal runs from end - 1 down to offset so each index is still valid when it is removed.
     * With offset 2 and end 5 it removes 4, 3 and 2, then end collapses to offset.
     */
    override fun clear() {
        val currentEnd = end
        val start = offset
        var index = currentEnd - 1
        if (start <= index) {
            while (true) {
                list.removeAt(index)
                if (index == start) {
                    break
                }
                index--
            }
        }
        end = offset
    }

    override fun contains(element: E): Boolean {
        var result = false
        var i = offset
        while (i < end) {
            if (list[i] == element) {
                result = true
                break
            }
            i++
        }
        return result
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        for (obj in elements) {
            if (!contains(obj)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): E {
        checkIndex(index)
        return list[index + offset]
    }

    /**
     * The result is relative to the view: with offset 3, a match at backing index 5 gives 2, and
     * no match gives -1.
     */
    override fun indexOf(element: E): Int {
        val end = this.end
        var result = -1
        for (index in offset until end) {
            if (list[index] == element) {
                result = index - offset
                break
            }
        }
        return result
    }

    override fun isEmpty(): Boolean {
        return end == offset
    }

    override fun iterator(): MutableIterator<E> {
        return if (kind.toInt() == 0) {
            SubListIterator(this, 0, 0)
        } else {
            SubListIterator(this, 0, 1)
        }
    }

    /**
     * Scans backwards from end - 1 and stops at offset, returning -1 for an empty view or when
     * nothing matches.
     */
    override fun lastIndexOf(element: E): Int {
        val last = end - 1
        return if (last >= offset) {
            var index = last
            while (list[index] != element) {
                if (index == offset) {
                    return -1
                }
                index--
            }
            index - offset
        } else {
            -1
        }
    }

    override fun listIterator(): MutableListIterator<E> {
        return if (kind.toInt() == 0) {
            SubListIterator(this, 0, 0)
        } else {
            SubListIterator(this, 0, 1)
        }
    }

    /**
     * Only the first match is removed, and end shrinks by one so the view keeps covering the same
     * remaining elements.
     */
    override fun remove(element: E): Boolean {
        for (i in offset until end) {
            if (list[i] == element) {
                list.removeAt(i)
                end--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val previousEnd = end
        for (obj in elements) {
            remove(obj)
        }
        return previousEnd != end
    }

    /**
     * Walking from the back means a removal never shifts an index still to be visited. The result
     * is true only when end moved.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        val previousEnd = end
        var index = previousEnd - 1
        if (offset <= index) {
            while (true) {
                if (!elements.contains(list[index])) {
                    list.removeAt(index)
                    end--
                }
                if (index == offset) {
                    break
                }
                index--
            }
        }
        return previousEnd != end
    }

    override fun set(index: Int, element: E): E {
        checkIndex(index)
        return list.set(index + offset, element)
    }

    override val size: Int
        get() = end - offset

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return if (kind.toInt() == 0) {
            Preconditions.checkRangeIndexes(fromIndex, toIndex, this)
            SubList3(this, fromIndex, toIndex, 0)
        } else {
            Preconditions3.checkRangeIndexes(fromIndex, toIndex, this)
            SubList3(this, fromIndex, toIndex, 1)
        }
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return if (kind.toInt() == 0) {
            SubListIterator(this, index, 0)
        } else {
            SubListIterator(this, index, 1)
        }
    }

    /**
     * The element goes in at the current end, just past the view's last element, and end then
     * grows by one.
     */
    override fun add(element: E): Boolean {
        list.add(end++, element)
        return true
    }

    override fun addAll(elements: Collection<E>): Boolean {
        list.addAll(end, elements)
        val size = elements.size
        end += size
        return size > 0
    }

    override fun removeAt(index: Int): E {
        checkIndex(index)
        val obj = list.removeAt(index + offset)
        end--
        return obj
    }
}
