// Library-copy roles of unnamed.ValueCollector (file SuspendBlock.kt), set aside from it; not built.
// Library: kotlinx.coroutines flow operators, Compose animation/navigation, Compose Material3.

package unnamed


// variant 0: copy of kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest collector (collectLatest/mapLatest: cancel and join the previous job, launch UNDISPATCHED)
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

// variant 2: copy of kotlinx.coroutines.flow dropWhile collector (FlowKt__LimitKt)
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

// variant 3: copy of kotlinx.coroutines.flow runningFold/scan collector (FlowKt__TransformKt)
            3 -> {
                val accumulated = first as ValueHolder
                accumulated.element = (second as Accumulator).accumulate(accumulated.element, value)
                (third as FlowSink).emit(accumulated.element)
            }

// variant 4: copy of Compose animation/navigation content-transition bookkeeping (keeps only the current entry in the visible-entries SnapshotStateList and its androidx.collection ObjectFloatMap z-index slot)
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

// variant 7: copy of androidx.compose.material3 SearchBar predictive-back progress collector (first/current BackEventCompat, PredictiveBack.transform, Animatable.snapTo(1 - progress))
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

// ValueCollector variant 8: copy of kotlinx.coroutines.flow.internal.UndispatchedContextCollector (constructor: thread-context element count and the emit reference; emit: withContextUndispatched); nothing in the tree creates it
    constructor(downstream: FlowSink, context: CoroutineContext) {
        // This constructor always sets variant 8, so emit takes the else branch.
        variant = 8
        first = context
        second = countThreadContextElements(context)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitBlock
    }
            else -> {
                runInContext(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
