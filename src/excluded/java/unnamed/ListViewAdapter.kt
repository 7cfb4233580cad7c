/*
 * Every List operation checks kind and casts delegate to the matching store, then either forwards
 * to that store's own method or works directly on its content array and size field. In the
 * MessageQueue branch, positional inserts check bounds, grow storage, shift the tail with
 * ArrayCopier, write the new values and only then raise size. Iterators and sublists are
 * SubListIterator and SubList3 objects built over this adapter with a 0 or 1 byte matching the
 * branch. Bounds checks use Preconditions for kind 0 and Preconditions3 otherwise. A delegate
 * whose type does not match kind throws ClassCastException at the first cast.
 */
package unnamed

// Adapts one of two backing stores to MutableList: kind 0 selects a MessageQueue, any other kind a ComposerHost.
class ListViewAdapter<R>(
    val delegate: Any,
    val kind: Byte
) : MutableList<R>, SubListMarker {

    /**
     * Both branches return true without looking at what the store did with the element.
     */
    override fun add(element: R): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            q.add(element)
            return true
        } else {
            val host = this.delegate as ComposerHost
            host.add(element)
            return true
        }
    }

    override fun add(index: Int, element: R) {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            // Valid insert positions run from 0 to size inclusive, so index == size appends.
            if (index < 0 || index > q.size) {
                q.throwIndexOutOfBounds(index)
            }
            val newSize = q.size + 1
            // Storage is resized only when its capacity is smaller than the size after the insert.
            if (q.content.size < newSize) {
                q.resizeStorage(q.content, newSize)
            }
            // content is read again after resizeStorage so that the write goes to whatever array
            // the store holds now.
            val content = q.content
            // When appending there is no tail to move. For example, with size 3 and index 1, the
            // items at 1 and 2 move to 2 and 3, slot 1 takes the element, and size becomes 4.
            if (index != q.size) {
                // shift the tail one slot to the right
                ArrayCopier.copyRange(index + 1, index, q.size, content, content)
            }
            content[index] = element
            q.size++
        } else {
            val host = this.delegate as ComposerHost
            host.add(index, element)
        }
    }

    override fun addAll(index: Int, elements: Collection<R>): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            if (index < 0 || index > q.size) {
                q.throwIndexOutOfBounds(index)
            }
            // The bounds check runs before this test, so a bad index throws even when elements is
            // empty.
            if (elements.isEmpty()) {
                return false
            }
            val newSize = q.size + elements.size
            if (q.content.size < newSize) {
                q.resizeStorage(q.content, newSize)
            }
            val content = q.content
            if (index != q.size) {
                // make room for the inserted elements
                ArrayCopier.copyRange(index + elements.size, index, q.size, content, content)
            }
            // Elements land in iteration order starting at index. For example, index 2 with [a, b]
            // writes content[2] = a and content[3] = b.
            elements.forEachIndexed { offset, element ->
                content[offset + index] = element
            }
            q.size += elements.size
            return true
        } else {
            val host = this.delegate as ComposerHost
            return host.addAll(index, elements)
        }
    }

    override fun addAll(elements: Collection<R>): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            val oldSize = q.size
            for (element in elements) {
                q.add(element)
            }
            // The result is true only if at least one add changed the size.
            return oldSize != q.size
        } else {
            val host = this.delegate as ComposerHost
            // Inserting at host.size places the elements after the existing ones.
            return host.addAll(host.size, elements)
        }
    }

    override fun clear() {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            q.clear()
        } else {
            val host = this.delegate as ComposerHost
            host.clear()
        }
    }

    override fun contains(element: R): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            return q.contains(element)
        } else {
            val host = this.delegate as ComposerHost
            return host.contains(element)
        }
    }

    /**
     * An empty elements collection returns true in both branches.
     */
    override fun containsAll(elements: Collection<R>): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            for (element in elements) {
                if (!q.contains(element)) {
                    return false
                }
            }
            return true
        } else {
            val host = this.delegate as ComposerHost
            for (element in elements) {
                if (!host.contains(element)) {
                    return false
                }
            }
            return true
        }
    }

    override fun get(index: Int): R {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            // The index is checked against this adapter's size before the store is read.
            Preconditions.checkIndex(this, index)
            return q.get(index) as R
        } else {
            val host = this.delegate as ComposerHost
            Preconditions3.checkIndex(this, index)
            // This branch reads the host's content array directly instead of calling a get method
            // on the host.
            return host.content[index] as R
        }
    }

    override fun indexOf(element: R): Int {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            return q.indexOf(element)
        } else {
            val host = this.delegate as ComposerHost
            return host.indexOf(element)
        }
    }

    override fun isEmpty(): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            return q.isEmpty()
        } else {
            val host = this.delegate as ComposerHost
            return host.size == 0
        }
    }

    override fun iterator(): MutableIterator<R> {
        if (this.kind.toInt() == 0) {
            // The byte matches the branch taken, and the start position is 0, so iteration begins
            // at the first element.
            return SubListIterator(this, 0, 0.toByte())
        }
        return SubListIterator(this, 0, 1.toByte())
    }

    override fun lastIndexOf(element: R): Int {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            val content = q.content
            // Both scans run backward from size - 1, so the first match found is the last
            // occurrence. Slots at or beyond size are never read, and -1 means no match.
            if (element == null) {
                for (i in q.size - 1 downTo 0) {
                    if (content[i] == null) {
                        return i
                    }
                }
            } else {
                for (i in q.size - 1 downTo 0) {
                    if (element == content[i]) {
                        return i
                    }
                }
            }
            return -1
        } else {
            val elementData = this.delegate as ComposerHost
            // The host branch uses == for both null and non-null elements, scanning only the first
            // size slots.
            for (i in elementData.size - 1 downTo 0) {
                if (element == elementData.content[i]) {
                    return i
                }
            }
            return -1
        }
    }

    override fun listIterator(): MutableListIterator<R> {
        if (this.kind.toInt() == 0) {
            return SubListIterator(this, 0, 0.toByte())
        }
        return SubListIterator(this, 0, 1.toByte())
    }

    override fun listIterator(index: Int): MutableListIterator<R> {
        if (this.kind.toInt() == 0) {
            return SubListIterator(this, index, 0.toByte())
        }
        return SubListIterator(this, index, 1.toByte())
    }

    override fun remove(element: R): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            return q.remove(element)
        } else {
            val host = this.delegate as ComposerHost
            return host.remove(element)
        }
    }

    override fun removeAll(elements: Collection<R>): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            val oldSize = q.size
            for (element in elements) {
                q.remove(element)
            }
            return oldSize != q.size
        } else {
            val host = this.delegate as ComposerHost
            // An empty elements collection returns false without reading the size.
            if (!elements.isEmpty()) {
                val oldSize = host.size
                for (element in elements) {
                    host.remove(element)
                }
                if (oldSize != host.size) {
                    return true
                }
            }
            return false
        }
    }

    override fun removeAt(index: Int): R {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            Preconditions.checkIndex(this, index)
            return q.removeAt(index) as R
        } else {
            val host = this.delegate as ComposerHost
            Preconditions3.checkIndex(this, index)
            return host.removeAt(index) as R
        }
    }

    override fun retainAll(elements: Collection<R>): Boolean {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            val oldSize = q.size
            val content = q.content
            // Walking from the end means that removeAt shifts only slots that have already been
            // visited. For example, with [x, y, z] and elements {x}, index 2 and then index 1 are
            // removed, leaving [x].
            for (i in q.size - 1 downTo 0) {
                if (!elements.contains(content[i])) {
                    q.removeAt(i)
                }
            }
            return oldSize != q.size
        } else {
            val host = this.delegate as ComposerHost
            val oldSize = host.size
            for (i in host.size - 1 downTo 0) {
                if (!elements.contains(host.content[i])) {
                    host.removeAt(i)
                }
            }
            return oldSize != host.size
        }
    }

    override fun set(index: Int, element: R): R {
        if (this.kind.toInt() == 0) {
            val q = this.delegate as MessageQueue
            Preconditions.checkIndex(this, index)
            return q.set(index, element) as R
        } else {
            val host = this.delegate as ComposerHost
            Preconditions3.checkIndex(this, index)
            // The host branch swaps the value directly in content and returns the old one; size
            // stays the same.
            val content = host.content
            val previous = content[index]
            content[index] = element
            return previous as R
        }
    }

    override val size: Int
        get() {
            if (this.kind.toInt() == 0) {
                val q = this.delegate as MessageQueue
                return q.size
            } else {
                val host = this.delegate as ComposerHost
                return host.size
            }
        }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<R> {
        if (this.kind.toInt() == 0) {
            // The range is checked before the view is built, and the view gets the byte that
            // matches this branch.
            Preconditions.checkRange(fromIndex, toIndex, this)
            return SubList3(this, fromIndex, toIndex, 0.toByte())
        } else {
            Preconditions3.checkRange(fromIndex, toIndex, this)
            return SubList3(this, fromIndex, toIndex, 1.toByte())
        }
    }

    fun <T> toArray(array: Array<T>): Array<T> {
        // Both toArray overloads hand this adapter to SharedHelpers.
        return SharedHelpers.toTypedArray(this, array)
    }

    fun toArray(): Array<Any?> {
        return SharedHelpers.toObjectArray(this)
    }
}
