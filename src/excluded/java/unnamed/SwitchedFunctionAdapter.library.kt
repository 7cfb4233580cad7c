// Library-copy roles of unnamed.SwitchedFunctionAdapter, set aside from it; not built.
// Library: Room (InvalidationTracker with the RxRoom observer).
package unnamed

class SwitchedFunctionAdapterLibraryCopies {
    operator fun invoke(arg: Any?): Any? {
        when (this.switchId.toInt()) {

    // switchId 6: copy of androidx.room.InvalidationTracker.notifyInvalidatedObservers (ObserverWrapper.notifyByTableIds, RxRoom flowable emitter; created by ObservableTableTracker, a copy of the Room invalidation tracker)
            6 -> {
                val invalidatedIds = arg as Set<Int>
                val registry = this.receiver as TableObserverRegistry
                // Copies the observers under the lock and notifies after unlocking, so observers
                // added or removed during this pass don't affect it and no observer runs while the
                // lock is held.
                val lock = registry.writeLock
                lock.lock()

                val entries = try {
                    registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }

                // Notify every observer that watches at least one of the invalidated tables
                for (entry in entries) {
                    val tableIds = entry.tableIds
                    // tableNames is read by the same index as tableIds. With tableIds [4, 7],
                    // tableNames ["a", "b"] and invalidated {7}, the result is {"b"}. An entry
                    // with no tables is never notified.
                    val invalidatedNames: Collection<*> = when (tableIds.size) {
                        0 -> EmptySets.EMPTY
                        1 -> if (invalidatedIds.contains(tableIds[0])) entry.singleTableSet else EmptySets.EMPTY
                        else -> {
                            val builder = SetCollector()
                            var index = 0
                            for (tableId in tableIds) {
                                if (invalidatedIds.contains(tableId)) {
                                    builder.add(entry.tableNames[index])
                                }
                                index++
                            }
                            SetFactory.build(builder)
                        }
                    }

                    // Only emptiness matters here: the matched names are not sent, every notified
                    // observer gets the same fixed signal.
                    if (invalidatedNames.isNotEmpty()) {
                        val emitter = entry.observer.emitter as io.reactivex.FlowableEmitter<Any?>
                        if (!emitter.isCancelled) {
                            emitter.onNext(InvalidationSignals.NOTHING)
                        }
                    }
                }

                return Unit
            }
        }
    }
}
