package unnamed

import kotlin.coroutines.CoroutineContext

// Each variant is a separate collector; the three slots hold the values that variant captured.
class ValueCollector : FlowSink {
    val variant: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(downstream: FlowSink, context: CoroutineContext) {
        // This constructor always sets variant 8, so emit takes the else branch.
        variant = 8
        first = context
        second = countThreadContextElements(context)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitBlock
    }

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            // Cancels the previous task and waits for it before launching the next one. At most
            // one task from this collector is active.
            0 -> {
                val previous = first as ValueHolder
                val job = previous.element as Task?
                if (job != null) {
                    job.cancel(SupersededException())
                    job.join()
                }
                val scope = second as TaskScope
                val block = third as suspend (Any?) -> Unit
                previous.element = scope.launchTask(start = StartMode.UNDISPATCHED) {
                    block(value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val tracked = second as TrackedState
                (first as MutableValue).value = if (enabled) {
                    ((third as StateHolder).value as (Any?, Any?) -> Boolean)(
                        tracked.source.snapshot(),
                        tracked.current.value
                    )
                } else {
                    // When disabled, the result is false and the comparison is never called.
                    false
                }
            }
            2 -> {
                val downstream = second as FlowSink
                val matched = first as FlagHolder
                // Once one value fails the predicate, every later value passes without being
                // tested. With the predicate "below 3" over 1, 2, 3, 1, the emitted values are 3
                // and 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3 -> {
                val accumulated = first as ValueHolder
                accumulated.element = (second as Accumulator).accumulate(accumulated.element, value)
                (third as FlowSink).emit(accumulated.element)
            }
            4 -> {
                val current = EntryKey((first as TrackedState).current.value as EntryId)
                val entries = second as StateList
                // Iterates over a copy so that removing entries does not disturb the loop.
                for (entry in entries.items.toList()) {
                    if (entry as EntryKey != current) {
                        entries.remove(entry)
                    }
                }
                // Walks the hash map's control bytes and drops every key other than the current one
                val weights = third as KeyFloatMap
                val metadata = weights.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // A group is skipped only when every one of its eight control bytes has
                        // the top bit set and the low bit clear. A byte below 128 marks an
                        // occupied slot.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // The count is 8 for groups before lastIndex and 7 for the last group.
                            // For example, with lastIndex 3, group 2 gives 8 and group 3 gives 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val index = (group shl 3) + j
                                    if (weights.keys[index] as EntryKey != current) {
                                        weights.removeValueAt(index)
                                    }
                                }
                                // Moves the next slot's byte into the low eight bits.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            5 -> {
                val index = (value as Number).toInt()
                val tracker = second as IndexTracker
                tracker.update(index)
                // The holder is cleared once the tracker's count equals the number of items.
                if (tracker.count() == (first as ListItemSource).items.size) {
                    (third as StateHolder).value = null
                }
            }
            6 -> {
                val downstream = first as FlowSink
                val result = (second as ListProcessor).process(third as List<*>)
                downstream.emit(result)
            }
            7 -> {
                val event = value as ProgressEvent
                val initial = first as StateHolder
                // first keeps only the first event, while second always holds the latest one.
                if (initial.value == null) {
                    initial.value = event
                }
                (second as StateHolder).value = event
                val progress = event.progress
                val eased = ProgressCurve.transform(progress)
                (third as ProgressAnimation).snapTo(1.0f - eased)
            }
            else -> {
                runInContext(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }
}
