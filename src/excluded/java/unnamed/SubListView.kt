/*
 * Presents a window of a StateList as a mutable list. Every index is shifted by a fixed offset,
 * and the view keeps its own element count. After each of its own writes it records the backing
 * list's modification stamp. Each later operation compares that stamp first, so a change made to
 * the backing list from outside the view makes the view throw. retainAll does not go through the
 * backing list's methods. It reads the current record under a lock, filters the window in a
 * builder, and writes with compare-and-set, retrying until the write lands.
 */
package unnamed

private class SubListView(
    private val backingList: StateList<Any?>,
    fromIndex: Int,
    toIndex: Int,
) : MutableList<Any?> {
    /**
     * For example, fromIndex 2 and toIndex 5 give offset 2 and count 3, so get(1) reads backing
     * index 3.
     */
    private val offset = fromIndex
    private var count = toIndex - fromIndex
    /**
     * The stamp is taken at construction, so changes to the backing list after this view is
     * created make the next checked call throw.
     */
    private var modCount = SharedUtils.modificationStamp(backingList)

    override fun add(element: Any?): Boolean {
        checkForComodification()
        // The element goes right after the window's last element, not at the end of the backing
        // list.
        backingList.add(offset + count, element)
        count++
        modCount = SharedUtils.modificationStamp(backingList)
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkForComodification()
        backingList.add(offset + index, element)
        count++
        modCount = SharedUtils.modificationStamp(backingList)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkForComodification()
        // count grows only when the backing list reports a change, and then by the full size of
        // elements.
        val changed = backingList.addAll(offset + index, elements)
        if (changed) {
            count += elements.size
            modCount = SharedUtils.modificationStamp(backingList)
        }
        return changed
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Appending is an insert at index count, which is just past the window.
        return addAll(count, elements)
    }

    override fun clear() {
        // An empty view returns without the comodification check and leaves the stamp alone.
        if (count > 0) {
            checkForComodification()
            // removeRange takes an exclusive end, so exactly the count elements starting at offset
            // are removed.
            backingList.removeRange(offset, count + offset)
            count = 0
            modCount = SharedUtils.modificationStamp(backingList)
        }
    }

    override fun iterator(): MutableIterator<Any?> = listIterator(0)

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)

    internal fun checkForComodification() {
        if (SharedUtils.modificationStamp(backingList) != modCount) ThrowHelpers.throwConcurrentModification()
    }

    override val size: Int get() = count

    override fun contains(element: Any?): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return true
        
        for (element in elements) {
            if (!contains(element)) return false
        }
        return true
    }

    override fun get(index: Int): Any? {
        checkForComodification()
        // Bounds are checked against the view's count, so an index past the window throws even
        // when the backing list is longer.
        SharedUtils.checkIndexBounds(index, count)
        return backingList[offset + index]
    }

    /**
     * The result is relative to the window: with offset 2, a match at backing index 4 returns 2.
     */
    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in offset until offset + count) {
            if (element == backingList[i]) return i - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = (count == 0)

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        // The scan runs backward from the window's last backing index, so the highest matching
        // position wins.
        for (i in count + offset - 1 downTo offset) {
            if (element == backingList[i]) return i - offset
        }
        return -1
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()

        // The state index is set one below the requested start, to the position before the first
        // element next() returns.
        val state = ListIteratorState(0).apply { this.index = index - 1 }
        return SubListIterator(state, this)
    }

    override fun remove(element: Any?): Boolean {
        // Only the first match in the window is removed.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAt(index: Int): Any? {
        checkForComodification()
        val result = backingList.removeAt(offset + index)
        count--
        modCount = SharedUtils.modificationStamp(backingList)
        return result
    }

    /**
     * Each entry of elements goes through remove, so each removes only its first match in the
     * window.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        var changed = false
        for (element in elements) {
            if (remove(element)) {
                changed = true
            }
        }
        return changed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkForComodification()
        val list = backingList
        val startIndex = offset
        val endIndex = count + offset
        // The backing size before the loop is kept so the number of removed elements can be
        // derived at the end.
        val initialSize = list.size
        do {
            val currentModification: Int
            val oldDataList: FrozenList
            // The modification number and data list are read together under the shared lock, so
            // the later compare-and-set checks against the same state the filter was built from.
            synchronized(SharedUtils.LOCK) {
                val stateRecord = SnapshotKernel.readable(list.firstRecord) as StateListRecord
                currentModification = stateRecord.modification
                oldDataList = stateRecord.dataList
            }
            val builder = oldDataList.builder()
            builder.subList(startIndex, endIndex).retainAll(elements)
            val newDataList = builder.build()
            // If filtering changed nothing, the loop ends without a write and the stamp is left as
            // it is.
            if (newDataList == oldDataList) break

            val head = list.firstRecord
            val snapshot: SnapshotHandle
            val changed: Boolean
            synchronized(SnapshotKernel.LOCK) {
                snapshot = SnapshotKernel.current()
                // This fails when another write has changed the record's modification since the
                // read, and the loop then rebuilds from fresh state.
                changed = SharedUtils.compareAndSetState(
                    SnapshotKernel.writeRecord(head, list, snapshot) as StateListRecord,
                    currentModification,
                    newDataList,
                    true
                )
            }
            // Write observers are notified outside the lock, once for each attempt.
            SnapshotKernel.notifyWrite(snapshot, list)
        } while (!changed)

        // For example, a backing size of 10 that drops to 8 gives a difference of 2, so a count of
        // 3 becomes 1.
        val difference = initialSize - list.size
        if (difference > 0) {
            modCount = SharedUtils.modificationStamp(backingList)
            count -= difference
        }
        return difference > 0
    }

    override fun set(index: Int, element: Any?): Any? {
        // Bounds are checked before the comodification check, so an out-of-range index throws that
        // error even on a stale view.
        SharedUtils.checkIndexBounds(index, count)
        checkForComodification()
        val result = backingList.set(offset + index, element)
        modCount = SharedUtils.modificationStamp(backingList)
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // Bounds are relative to this view: 0 to count.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > count) {
            ArgumentChecks.fail("fromIndex or toIndex are out of bounds")
        }
        checkForComodification()
        // Offsets compose: with offset 2, subList(1, 3) covers backing indices 3 to 5, exclusive,
        // on the same backing list.
        return SubListView(backingList, offset + fromIndex, offset + toIndex)
    }
}
