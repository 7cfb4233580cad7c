/*
 * Runs a loop that waits for work on a shared ViewTagHolder, applies one frame through the frame
 * clock, then tears down content that was removed in the meantime. Removed references and their
 * states are taken out under the holder's lock, but the slot writing for each state runs after the
 * lock is released, between applier.begin and applier.end. Each pass ends by resetting the frame
 * signal's counter and sending it an event. The companion helpers take the same holder lock: one
 * moves pending references into a caller's list, the other resets, discards or completes the
 * compositions held in the caller's lists and sets, then empties them.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheFlushCoroutine(private val cache: ViewTagHolder) {

    companion object {
        @JvmStatic
        fun drainPending(
            output: MutableList<Any?>,
            holder: ViewTagHolder,
        ) {
            // The output is cleared before the lock is taken, so anything the caller left in it is
            // dropped even when nothing is pending.
            output.clear()
            synchronized(holder.lock) {
                val pending = holder.pendingReferences
                val size = pending.size
                for (index in 0 until size) {
                    val item = pending[index] as ContentReference
                    output.add(item)
                }
                // Copy and clear share one lock hold, so the entries copied are exactly the ones
                // removed.
                holder.pendingReferences.clear()
            }
        }

        @JvmStatic
        fun clearAllCaches(
            holder: ViewTagHolder,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            compositions: MutableList<Any?>,
            discardSet: ListenerHost,
            completeSet: ListenerHost,
            plainSet: ListenerHost,
            lateDiscardSet: ListenerHost,
        ) {
            synchronized(holder.lock) {
                // These two lists are emptied without visiting their entries.
                firstList.clear()
                secondList.clear()
                val size = compositions.size
                for (index in 0 until size) {
                    // Each composition here is reset before the holder discards it; the discard
                    // and late-discard sets below use the same pair of calls.
                    val composition = compositions[index] as ManagedComposition
                    composition.reset()
                    holder.discard(composition)
                }
                compositions.clear()

                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                val discardElements = discardSet.elements
                val discardMetadata = discardSet.metadata
                // The last group index is size minus 2, so a metadata array of 3 words scans
                // groups 0 and 1 only.
                val discardLast = discardMetadata.size - 2
                if (discardLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = discardMetadata[group]
                        // A group is skipped only when every one of its bytes has its high bit set
                        // and its low bit clear, which by the rule above means none of its slots
                        // is occupied.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 7 for the last group and 8 for every earlier one: with last 2,
                            // group 0 gives (0-2).inv() = 1, which shifts to 0, so 8; group 2
                            // gives 0.inv() = -1, whose top bit shifted down is 1, so 7.
                            val slots = 8 - ((group - discardLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // The slot index is group times 8 plus the byte position;
                                    // shifting the word right by 8 after each slot brings the next
                                    // slot's byte into the low bits.
                                    val composition = discardElements[(group shl 3) + slot] as ManagedComposition
                                    composition.reset()
                                    holder.discard(composition)
                                }
                                word = word shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this break ends the
                            // scan at the same point as the check below.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == discardLast) {
                            break
                        }
                        group++
                    }
                }
                discardSet.clear()

                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = completeMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - completeLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Entries of this set are only completed, not reset or discarded.
                                if ((word and 0xffL) < 128L) {
                                    (completeElements[(group shl 3) + slot] as ManagedComposition).complete()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == completeLast) {
                            break
                        }
                        group++
                    }
                }
                completeSet.clear()
                // This set is emptied without touching its elements.
                plainSet.clear()

                val lateElements = lateDiscardSet.elements
                val lateMetadata = lateDiscardSet.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - lateLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = lateElements[(group shl 3) + slot] as ManagedComposition
                                    composition.reset()
                                    holder.discard(composition)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                lateDiscardSet.clear()
            }
        }
    }

    suspend fun run(scope: ScopeHandle, frameClock: ProcessParams) {
        // These buffers are allocated once per run call and handed to every frame step, so they
        // are reused across iterations.
        val pendingItems = ArrayList<Any?>()
        val insertedItems = ArrayList<Any?>()
        val appliedItems = ArrayList<Any?>()
        val lateItems = ListenerHost()
        val completedItems = ListenerHost()
        val changedValues = ListenerHost()
        val changedValuesView = ListenerHostSet(changedValues)
        val handledItems = ListenerHost()

        while (true) {
            // Waits until no other thread holds the lock.
            synchronized(cache.lock) {}

            if (!cache.hasWork()) {
                // The work check is repeated under the lock before the continuation is stored, so
                // work that appears after the first check resumes the coroutine at once; otherwise
                // the coroutine waits in workContinuation until something resumes it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            continuation
                        } else {
                            cache.workContinuation = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            // When the holder says not to keep running, the frame is skipped and the loop returns
            // to the work check.
            if (!cache.shouldKeepRunning()) {
                continue
            }

            frameClock.withFrame(
                ApplyFrameStep(
                    cache,
                    changedValues,
                    handledItems,
                    pendingItems,
                    insertedItems,
                    lateItems,
                    appliedItems,
                    completedItems,
                    changedValuesView,
                )
            )

            val removed = synchronized(cache.lock) {
                if (cache.removedReferences.isNotEmpty()) {
                    val references = ItemLists.copyOf(cache.removedReferences)
                    cache.removedReferences.clear()
                    val index = cache.referenceIndex
                    (index.primary as KeyedStore).clear()
                    (index.secondary as KeyedStore).clear()
                    cache.insertedReferences.clear()
                    val pairs = ItemList(references.size)
                    val items = references.content
                    val count = references.size
                    for (position in 0 until count) {
                        val reference = items[position] as ContentReference
                        val state = cache.referenceStates.remove(reference)
                        pairs.add(Pair(reference, state))
                    }
                    // The whole state map is cleared, so states of references that were not in the
                    // removed list are dropped as well.
                    cache.referenceStates.clear()
                    pairs
                } else {
                    EmptyItemLists.EMPTY
                }
            }

            val entries = removed.content
            val entryCount = removed.size
            for (position in 0 until entryCount) {
                val pair = entries[position] as Pair<*, *>
                val reference = pair.first as ContentReference
                val state = pair.second as ContentState?
                if (state != null) {
                    val composition = reference.composition
                    val applier = composition.applier
                    val anchors = composition.anchors
                    val snapshot = composition.observer.snapshot()
                    try {
                        applier.begin(anchors, snapshot)
                        val writer = state.slots.openWriter()
                        // On failure the writer is closed with false and the error is rethrown;
                        // applier.end still runs through the outer finally.
                        try {
                            writer.visit(writer.currentGroup, SingleAction(applier, 9.toByte()))
                            writer.commit()
                        } catch (error: Throwable) {
                            writer.close(false)
                            throw error
                        }
                        writer.close(true)
                        applier.flush()
                    } finally {
                        applier.end()
                    }
                }
            }

            val signal = cache.frameSignal
            (signal.counter as AtomicCounter).set(0)
            (signal.flow as EventSink).send(SignalEvent(5.toByte()))
        }
    }
}
