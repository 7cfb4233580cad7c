/*
 * Runs one of two coroutine bodies, chosen by the mode byte that its constructor sets. Mode 0
 * checks a playback owner's selection, discards listed items from a store and prunes scores. Mode
 * 1 takes a triple of session state, persisted state and a flag, then builds and launches a flow
 * chain around a state request. Calls go through invokeBlock, then create for a fresh copy, then
 * invokeSuspend.
 */
package unnamed

import com.welredor.android.state.PersistedState

class StateSyncContinuation : SuspendBlock, Function2<Any?, Any?, Any?> {

    /**
     * Mode 1 constructor: input stays null until create copies the triple into it.
     */
    constructor(scopeArg: StateScope,
                queryManager: WelredorQueryManager,
                locator: ServiceLocator,
                otherQueryManager: WelredorQueryManager,
                backoff: BackoffState,
                completion: Resumable?) : super(2, completion) {

        mode = 1
        scope = scopeArg
        selected = queryManager
        store = locator
        entries = otherQueryManager
        sink = backoff
    }

    /**
     * The five slots below hold different values in each mode, so every read casts by mode; input
     * carries the owner in mode 0 and the triple in mode 1.
     */
    val mode: Byte
    var input: Any? = null
    val scope: Any?
    val selected: Any?
    val store: Any?
    val entries: Any?
    val sink: Any?

    constructor(owner: PlaybackOwner,
                selection: SelectionHolder,
                item: Item,
                scores: ConstraintsState,
                items: ItemListState,
                itemList: ComposableItemList,
                completion: Resumable?) : super(2, completion) {

        mode = 0
        input = owner
        scope = selection
        selected = item
        store = scores
        entries = items
        sink = itemList
    }

    /**
     * Mode 0 rebuilds from its own fields and ignores value, while mode 1 also stores value as the
     * new instance's input.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        return when (mode) {
            0.toByte() -> {
                StateSyncContinuation(
                    input as PlaybackOwner,
                    scope as SelectionHolder,
                    selected as Item,
                    store as ConstraintsState,
                    entries as ItemListState,
                    sink as ComposableItemList,
                    completion
                )
            }
            else -> {
                val continuation = StateSyncContinuation(
                    scope as StateScope,
                    selected as WelredorQueryManager,
                    store as ServiceLocator,
                    entries as WelredorQueryManager,
                    sink as BackoffState,
                    completion
                )
                continuation.input = value
                continuation
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0.toByte() -> {
                // Rethrows a failed result before any state is read.
                ResultUtils.throwOnFailure(result)
                val owner = input as PlaybackOwner
                val current = owner.source.currentValue()
                val selection = owner.selection
                // Acts only when the source's current value equals the selection and either
                // nothing is pending or the selection is still the selected item.
                if (current == selection.getValue()
                    && ((scope as SelectionHolder).state.pending.peek() as Item? == null || selection.getValue() == selected as Item)) {
                    val value = (entries as ItemListState).getValue() as List<*>
                    val itemList = sink as ComposableItemList
                    for (item in value) {
                        itemList.itemStore().discard(item as Item)
                    }
                    // Removes every score whose key is not the selected item's
                    val scores = store as ConstraintsState
                    val metadata = scores.metadata
                    // Scans the metadata words as groups of eight one-byte slots. With three
                    // words, lastGroup is 1, so groups 0 and 1 are visited; fewer than two words
                    // skips the scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // Gives eight slots for each earlier group and seven for the last.
                                // Below lastGroup the difference is negative, so its inverse
                                // shifts to 0; at lastGroup the inverse is -1 and shifts to 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A slot is visited when its low byte is below 128, and the
                                    // shift at the end of the loop brings the next slot's byte
                                    // down.
                                    if (slots and 0xffL < 128L) {
                                        // Group 2, slot 3 maps to index 19 in keys and values.
                                        val index = (group shl 3) + slot
                                        val key = scores.keys[index]
                                        val weight = scores.values[index]
                                        // Each key is cast to String and compared with the id of
                                        // the selection's current value.
                                        if (key as String != (selection.getValue() as Item).id) {
                                            scores.removeValueAt(index)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the scan after that group.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                val triple = input as ValueTriple
                val state = triple.first as SessionState
                val persisted = triple.second as PersistedState
                val booleanValue = triple.third as Boolean
                val target = scope as StateScope
                val locator = store as ServiceLocator
                // Builds the request from the locator, the entries manager and the triple's
                // states, then switches it and runs it on the selected manager's scheduler.
                val request = StateRequest(locator, entries as WelredorQueryManager, state, persisted, null, 7.toByte())
                val switched = FlowSwitch(request, 8.toByte())
                val scheduler = (selected as WelredorQueryManager).scheduler
                val scheduled = Flow2.flowOn(switched, SchedulerDispatcher(scheduler))

                val policy = (locator.api as ApiProviderImpl).statePolicy
                val fallback = StatefulSuspendBlock(3, null, 9.toByte())
                val backoff = sink as BackoffState
                // Wraps the scheduled flow with the API's state policy and a fallback block, and
                // runs PersistStateBlock with the persisted state, backoff and flag on each value.
                val merged = FlowOps.onEach(CatchingFlow(scheduled, policy, fallback), PersistStateBlock(locator, persisted, backoff, booleanValue, null))
                val manager = entries as WelredorQueryManager
                val selectedManager = selected as WelredorQueryManager
                // Launches the wrapped flow in the target scope, dispatched on the locator's
                // context and using the default start policy; the launch result is returned.
                FlowLauncher.start(target, Flow2.flowOn(
                    StateSyncFlow(
                        merged,
                        backoff,
                        locator,
                        persisted,
                        state,
                        manager,
                        selectedManager
                    ),
                    locator.context as DispatchContext), StartPolicies.DEFAULT, 1)
            }
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once with Unit; in mode 0 the first
     * argument is cast but not kept.
     */
    override fun invokeBlock(first: Any?, second: Any?): Any? {
        return when (mode) {
            0.toByte() -> {
                (create(first as TaskScope, second as Resumable) as StateSyncContinuation).invokeSuspend(Unit)
            }
            else -> (create(first as ValueTriple, second as Resumable) as StateSyncContinuation).invokeSuspend(Unit)
        }
    }

}
