/*
 * Mutable list of nullable values whose contents live in a chain of SnapshotStateRecord objects,
 * each holding an immutable PersistentList. Reads take the record visible in the current snapshot
 * through readableRecord or Snapshot.readable. Writes go through update, which builds a new
 * persistent list from the current one, installs it in a writable record under Snapshot.lock and
 * then calls Snapshot.notifyWrite. The elements can also be written to an Android Parcel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.RandomAccess

class SnapshotStateList(initial: PersistentList<Any?>) : Parcelable, Snapshottable, MutableList<Any?>, RandomAccess {
    /**
     * Head of the record chain; prependStateRecord pushes new records in front of it.
     */
    var state: SnapshotStateRecord

    init {
        val snapshot = Snapshot.currentSnapshot()
        val record = SnapshotStateRecord(snapshot.id, initial)
        // Outside the global snapshot a second record with id 1 is chained behind the first one.
        if (snapshot !is GlobalSnapshot) {
            record.next = SnapshotStateRecord(1L, initial)
        }
        state = record
    }

    constructor() : this(EmptyList)

    override val firstStateRecord: StateRecord get() = state

    /**
     * The cast means only SnapshotStateRecord values can be prepended; any other record type
     * throws ClassCastException.
     */
    override fun prependStateRecord(value: StateRecord) {
        value.next = state
        state = value as SnapshotStateRecord
    }

    /**
     * Clearing the builder's subList removes indices fromIndex until toIndex, so removeRange(1, 3)
     * on [a, b, c, d] leaves [a, d].
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        update { current ->
            val builder = current.builder()
            builder.subList(fromIndex, toIndex).clear()
            builder.build()
        }
    }

    override fun listIterator(): MutableListIterator<Any?> = SnapshotListIterator(this, 0)

    override fun add(element: Any?): Boolean {
        return update { it.add(element) }
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return mutateBoolean(this) { it.addAll(index, elements) }
    }

    /**
     * Writes an empty list directly without update's retry loop, and bumps previousId and
     * structuralChange even when the list was already empty.
     */
    override fun clear() {
        val record = state
        val snapshot: BaseSnapshot
        synchronized(Snapshot.lock) {
            snapshot = Snapshot.currentSnapshot()
            val writable = Snapshot.writable(record, this, snapshot)
            synchronized(LOCK) {
                writable.now = EmptyList
                writable.previousId++
                writable.structuralChange++
            }
        }
        Snapshot.notifyWrite(snapshot, this)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return update { it.addAll(elements) }
    }

    override fun containsAll(elements: Collection<Any?>) = readableRecord(this).now.containsAll(elements)

    override fun remove(element: Any?): Boolean {
        // Only the first equal element is removed; with no match the same list comes back and
        // update returns false.
        return update { current ->
            val index = current.indexOf(element)
            if (index != -1) current.removeAt(index) else current
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return update { current -> current.removeAll { it in elements } }
    }

    /**
     * The old value is read before the write, and the write is the only one here marked
     * non-structural.
     */
    override fun set(index: Int, element: Any?): Any? {
        val prev = get(index)
        update(structural = false) { it.set(index, element) }
        return prev
    }

    override fun indexOf(element: Any?) = readableRecord(this).now.indexOf(element)

    override fun lastIndexOf(element: Any?) = readableRecord(this).now.lastIndexOf(element)

    override fun add(index: Int, element: Any?) {
        update { it.add(index, element) }
    }

    override fun isEmpty() = readableRecord(this).now.isEmpty()

    override val size: Int get() = readableRecord(this).now.size

    override fun contains(element: Any?) = readableRecord(this).now.contains(element)

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun listIterator(index: Int): MutableListIterator<Any?> = SnapshotListIterator(this, index)

    override fun get(index: Int): Any? = readableRecord(this).now[index]

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // Bounds are checked against the current size, so subList(0, size) is allowed but a
        // negative or reversed range fails.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)) {
            preconditionFailure("fromIndex or toIndex are out of bounds")
        }
        return SubListView(this, fromIndex, toIndex)
    }

    override fun removeAt(index: Int): Any? {
        val prev = get(index)
        update { it.removeAt(index) }
        return prev
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return mutateBoolean(this) { it.retainAll(elements) }
    }

    override fun describeContents(): Int = 0

    /**
     * The size and every element come from one readable record, so the written count always
     * matches the elements that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = readableRecord(this).now
        val size = list.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            parcel.writeValue(list[i])
        }
    }

    override fun toString(): String {
        val list = Snapshot.readable(state).now
        return "SnapshotStateList(value=$list)@${hashCode()}"
    }

    // Retries until the transformed list is written against an unchanged record; false when nothing changed.
    private inline fun update(
        structural: Boolean = true,
        transform: (PersistentList<Any?>) -> PersistentList<Any?>
    ): Boolean {
        // Version and list are captured together under LOCK and the version is passed to
        // attemptUpdate; whenever that returns false the loop rereads and reapplies transform, so
        // transform may run more than once.
        do {
            val version: Int
            val current: PersistentList<Any?>
            synchronized(LOCK) {
                val readable = Snapshot.readable(state)
                version = readable.previousId
                current = readable.now
            }

            val updated = transform(current)
            // An unchanged result returns false before any write or notification, as with remove
            // of an absent element.
            if (updated == current) return false

            val record = state
            val snapshot: BaseSnapshot
            val successful: Boolean
            synchronized(Snapshot.lock) {
                snapshot = Snapshot.currentSnapshot()
                successful = attemptUpdate(Snapshot.writable(record, this, snapshot), version, updated, structural)
            }
            // notifyWrite runs on every attempt, outside Snapshot.lock, even when the attempt
            // failed.
            Snapshot.notifyWrite(snapshot, this)
        } while (!successful)
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotStateList> = SnapshotStateListCreator()
    }
}
