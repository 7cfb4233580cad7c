/*
 * Drives two suspendable blocks as one hand-written state machine, chosen by kind, with label,
 * heldValue and heldExtra keeping locals across suspensions. invoke always builds a fresh copy
 * through create and runs it from label 0, so a constructed instance serves only as a template.
 * Kind 0 looks up a status flow for a permission key and joins or starts a request tracked in the
 * manager's pendingRequests. It then records the outcome through updateStatus, clears its own
 * pending entry and may notify grant listeners. Kind 1 takes a collector as its scope value, runs
 * a persist block on the syncer's runner and emits the block's result to that collector.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowHolder
import com.welredor.android.state.PersistedState
import com.urbanairship.UALog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kind 0 resolves the status of a permission, sharing one pending request per key and
 * notifying the grant listeners when asked to; kind 1 emits the result of persisting a state.
 */
class PermissionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: each branch sets it just before the suspending call it guards, and resuming at
     * an unknown value fails.
     */
    var label: Byte = 0
    /**
     * Keeps the pending request in kind 0 and the collector in kind 1 so they survive a
     * suspension.
     */
    var heldValue: Any? = null
    val kind: Byte
    val owner: Any?
    val target: Any?
    val flag: Boolean
    /**
     * Keeps the syncer in kind 1, and in kind 0 the resolved status while updateStatus is
     * suspended.
     */
    var heldExtra: Any? = null

    constructor(
        syncer: PersistedStateSyncer,
        state: PersistedState,
        key: String,
        flag: Boolean,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 1
        heldExtra = syncer
        owner = state
        target = key
        this.flag = flag
    }

    constructor(
        manager: ZmlPositionEventListener,
        key: GoAdaptersQuery,
        flag: Boolean,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 0
        owner = manager
        target = key
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0's create ignores the scope argument; kind 1's create stores it as the
            // collector.
            0 -> (create(p1 as CoroutineScope, p2 as Continuation) as PermissionCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as ValueCollector, p2 as Continuation) as PermissionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val kind = this.kind
        val target = this.target
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> PermissionCoroutine(owner as ZmlPositionEventListener, target as GoAdaptersQuery, flag, completion)
            else -> {
                val copy = PermissionCoroutine(
                    heldExtra as PersistedStateSyncer,
                    owner as PersistedState,
                    target as String,
                    flag,
                    completion
                )
                copy.heldValue = value
                copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val manager = owner as ZmlPositionEventListener
                val key = target as GoAdaptersQuery
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val pending: PendingResult
                val status: PermissionStatusResult
                // A caller that joined an existing request returns that result as is, without
                // updating status, clearing the entry or notifying listeners.
                if (state == 1) {
                    Results.throwOnFailure(result)
                    return result
                }
                if (state == 3) {
                    status = heldExtra as PermissionStatusResult
                    pending = heldValue as PendingResult
                    Results.throwOnFailure(result)
                } else {
                    val resolved: Any?
                    if (state == 2) {
                        pending = heldValue as PendingResult
                        Results.throwOnFailure(result)
                        resolved = result
                    } else if (state == 0) {
                        Results.throwOnFailure(result)
                        // The status-flow map is read under its own monitor; a key with no flow
                        // yields NOT_DETERMINED with false and starts no request.
                        val holder = synchronized(manager.statusFlow) {
                            manager.statusFlow.get(key) as StateFlowHolder?
                        }
                        if (holder == null) {
                            return PermissionStatusResult(PermissionStatus.NOT_DETERMINED, false)
                        }
                        // An in-flight request for the same key is shared, so repeated asks for
                        // one permission start a single PermissionRequestBlock.
                        val existing = manager.pendingRequests.get(key) as PendingResult?
                        if (existing != null) {
                            label = 1
                            val awaited = Awaits.await(existing, this)
                            if (awaited === suspended) {
                                return suspended
                            }
                            return awaited
                        }
                        UALog.d(null, KeyLogMessage(key, 2))
                        val context = manager.context
                        val scope = manager.scope
                        val completable = CompletableResults.create(null)
                        // The request block runs in the manager's scope against the completable;
                        // its wrapper is published under the key before awaiting, so later callers
                        // find it.
                        Builders.launch(scope, null, null, PermissionRequestBlock(completable, holder, context, null, 1), 3)
                        pending = CompletablePendingResult(completable, 1)
                        manager.pendingRequests.put(key, pending)
                        heldValue = pending
                        label = 2
                        resolved = Awaits.await(pending, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    status = resolved as PermissionStatusResult
                    val current = status.status
                    heldValue = pending
                    heldExtra = status
                    label = 3
                    // Pending and status are saved first so that a label 3 resume can restore them
                    // after updateStatus suspends.
                    if (manager.updateStatus(key, current, this) === suspended) {
                        return suspended
                    }
                }
                // The entry is removed only if it is still this request's, so a newer request
                // stored under the key stays in place.
                if (manager.pendingRequests.get(key) == pending) {
                    manager.pendingRequests.remove(key)
                }
                UALog.d(null, ResultLogMessage(key, status, 9))
                // Listeners hear only a GRANTED result, and only when flag was set; each one
                // receives the key.
                if (status.status == PermissionStatus.GRANTED && flag) {
                    for (listener in manager.grantListeners) {
                        listener.accept(key)
                    }
                }
                return status
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val collector: ValueCollector
                val value: Any?
                if (state == 2) {
                    Results.throwOnFailure(result)
                    return Unit
                }
                if (state == 1) {
                    collector = heldValue as ValueCollector
                    Results.throwOnFailure(result)
                    value = result
                } else if (state == 0) {
                    Results.throwOnFailure(result)
                    collector = heldValue as ValueCollector
                    val syncer = heldExtra as PersistedStateSyncer
                    val runner = syncer.runner as SuspendRunner
                    val block = PersistStateBlock(syncer, owner as PersistedState, target as String, flag, null)
                    heldValue = collector
                    label = 1
                    // The runner's result becomes the value emitted below, whether it arrives now
                    // or on the label 1 resume.
                    value = runner.run(block, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The collector reference is dropped before emitting, since nothing after the emit
                // reads it.
                heldValue = null
                label = 2
                if (collector.emit(value, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
