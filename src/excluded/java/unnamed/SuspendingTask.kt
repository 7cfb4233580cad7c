package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.welredor.android.internal.errorreporting.db.model.HostApp
import com.urbanairship.UALog
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several call sites; [variant] selects which body runs.
 * [label] is the resume point, the state fields hold values kept across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class SuspendingTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point, 0 on first entry; each body sets it just before a call that may suspend, and
     * its branch for that label reads the saved slots back; any label a body has no branch for
     * goes to Failures.illegalState.
     */
    var label: Byte = 0
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend to pick the receiver
     * cast, the copy layout and the body; the policy constructor always sets 3, and create's
     * fallback always builds 16.
     */
    val variant: Byte
    /**
     * Set once at construction and handed unchanged to every copy made by create; its type depends
     * on variant, e.g. the lock block for 11, the WorkQueue for 14, the settings callback handler
     * for 10.
     */
    val captured: Any?
    var state2: Any? = null
    /**
     * state1 and state2 serve both as construction arguments, which create reads back when
     * copying, and as saved locals across suspensions; bodies set them to null before later steps
     * whose resume branch no longer reads them.
     */
    var state1: Any? = null
    /**
     * For most variants create stores the call's receiver here (a Scope, FlowEmitter, JSONObject
     * or DataTransaction); bodies then reuse it for whatever local must survive the next
     * suspension.
     */
    var state0: Any? = null

    /**
     * Template for the shared-flow starter (variant 3): policy in state1, upstream in state2,
     * shared flow as captured and the initial value in state0, the same slots create reads when it
     * copies variant 3; arity 2 matches the two-argument invoke.
     */
    constructor(
        policy: StartPolicy,
        upstream: DataFlow,
        shared: SharedDataFlow,
        initial: Any?,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 3
        state1 = policy
        state2 = upstream
        captured = shared
        state0 = initial
    }

    /**
     * Used by variants 1, 9 and 14, which need only the captured value; all state slots stay null
     * until create puts the receiver in state0.
     */
    constructor(variant: Byte, completion: CoroutineContinuation, captured: Any?) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Puts one extra argument in state2; variants 4, 7, 8, 11 and 13 are built this way by create.
     */
    constructor(second: Any?, captured: Any?, completion: CoroutineContinuation, variant: Byte) : super(2, completion) {
        this.variant = variant
        state2 = second
        this.captured = captured
    }

    /**
     * Puts two extra arguments in state1 and state2; variants 0, 5, 6, 12 and 15 are built this
     * way by create.
     */
    constructor(first: Any?, second: Any?, captured: Any?, completion: CoroutineContinuation, variant: Byte) :
        super(2, completion) {
        this.variant = variant
        state1 = first
        state2 = second
        this.captured = captured
    }

    /**
     * Fills all three slots; variants 2, 10 and the fallback 16 are built this way, and none of
     * them receives the call's receiver afterwards.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: CoroutineContinuation,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        state0 = receiver
        state1 = first
        state2 = second
        this.captured = captured
    }

    // Holds a suspend lock while running the captured block in its own scope.
    private fun runGuarded(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val lock: SuspendLock
        val block: Function2<Any?, Any?, Any?>
        // Label 0 acquires the lock, label 1 resumes after a suspended acquire, label 2 resumes
        // after the scoped block; from acquisition onwards every exit path, success or throw,
        // calls unlock.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val mutex = state2 as SuspendLockImpl
                lock = mutex
                block = captured as Function2<Any?, Any?, Any?>
                // The lock and block are saved before lock() because a suspended acquire resumes
                // at label 1, which has nothing else to read them from.
                state0 = lock
                state1 = block
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                block = state1 as Function2<Any?, Any?, Any?>
                lock = state0 as SuspendLock
                ResultChecks.throwOnFailure(result)
            }
            // The scoped block ended while suspended; unlock runs first whether the block's result
            // is a value or a failure, and a failure is then rethrown.
            2 -> {
                lock = state0 as SuspendLock
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is held from here on, so a throw while building or starting the scope releases
        // it before propagating.
        val outcome = try {
            val scoped = ScopeBlock(block, null, 2)
            state0 = lock
            // Only the lock is needed at label 2, so the block reference is dropped.
            state1 = null
            label = 2
            Scopes.coroutineScope(scoped, this)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // If the scope suspended, the unlock waits for the label 2 resume; if it finished inline,
        // the lock is released here.
        if (outcome === suspended) {
            return suspended
        }
        lock.unlock(null)
        return Unit
    }

    // Replaces the active entry, cancelling and joining the previous one first.
    private fun runExclusive(result: Any?): Any? {
        // Shared slot for the entry currently running; every run installs its own entry and, on
        // any finish, clears the slot only while it still holds that same entry.
        val current = state2 as AtomicReference<Any?>
        val suspended = COROUTINE_SUSPENDED
        val entry: ActiveEntry
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = state0 as Scope
                // The entry pairs the caller's Job, taken from the scope's context, with the value
                // the state1 function computes from the scope; the captured block later receives
                // that value.
                entry = ActiveEntry(
                    ContextJobs.jobOf(scope.coroutineContext()),
                    (state1 as Function1<Any?, Any?>).invoke(scope)
                )
                // getAndSet publishes this entry before any waiting, e.g. run A is active and run
                // B starts: B swaps A out, cancels A's job, joins it, and only then invokes the
                // block with B's value.
                val previous = current.getAndSet(entry) as ActiveEntry?
                if (previous != null) {
                    val job = previous.job
                    // entry is saved before join because a suspended join resumes at label 1,
                    // which reads it back from state0.
                    state0 = entry
                    label = 1
                    job.cancel(null)
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resume after joining the previous job; any failure from the join is thrown here,
            // before the block is started.
            1 -> {
                entry = state0 as ActiveEntry
                ResultChecks.throwOnFailure(result)
            }
            // The block finished while suspended; its result, or its failure after the slot is
            // cleared, becomes this run's outcome.
            2 -> {
                entry = state0 as ActiveEntry
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // The loop retries compareAndSet only while the slot still holds this entry;
                    // once another run has installed a newer entry, get() differs and the loop
                    // exits without touching it.
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                    throw e
                }
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                // result here is the block's resumed value, returned as the task's result.
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The captured block receives the entry's value and this continuation; its return value is
        // passed back to the caller when it does not suspend.
        val outcome = try {
            val function = captured as Function2<Any?, Any?, Any?>
            val value = entry.value
            state0 = entry
            label = 2
            function.invoke(value, this)
        } catch (e: Throwable) {
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
            throw e
        }
        if (outcome === suspended) {
            return suspended
        }
        // Same conditional clear as on the resumed path, for a block that completed without
        // suspending.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        return outcome
    }

    /**
     * Loads content for the captured request through the state2 loader: it publishes the loading
     * state, fetches, then either prepares and presents a success, hands a redirect to
     * handleRedirect, passes an error to onFailure, or stops if the result is the loading marker.
     * Labels: 1 after fetch, 2 after prepare, 3 after present, 4 after redirect handling.
     */
    private fun loadRemoteConfig(result: Any?): Any? {
        val request = captured as ContentRequest
        val loader = state2 as ContentLoader
        val suspended = COROUTINE_SUSPENDED
        val loading = LoadingState.instance
        val parsed: ParsedUrl?
        val loadResult: Any?
        var resumed: LoadSuccess? = null
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // State is set and published before the fetch starts, so observers see loading
                // even when the fetch suspends for a long time.
                loader.state = loading
                loader.publishState(loading)
                val url = UrlParser.parse(request.url)
                parsed = url
                val target: ContentRequest
                // A URL with neither query nor fragment is fetched as is; otherwise only its base
                // is fetched, while the full parse result is kept and later passed to present.
                if (url.query == null && url.fragment == null) {
                    target = request
                } else {
                    // Request again with the bare base address.
                    val base = url.base
                    // Only SimpleRequest and ExtrasRequest can be rebuilt around the base address,
                    // the latter keeping its extras; any other request type ends in
                    // Unreachable.fail.
                    if (request is SimpleRequest) {
                        val copy = SimpleRequest()
                        target = copy
                        copy.url = base
                    } else {
                        if (request !is ExtrasRequest) {
                            Unreachable.fail()
                            return null
                        }
                        target = ExtrasRequest(base, request.extras)
                    }
                }
                val fetcher = loader.fetcher
                // The parsed URL is the only local the label 1 resume needs.
                state0 = url
                label = 1
                val fetched = fetcher.fetch(target, this)
                if (fetched === suspended) {
                    return suspended
                }
                loadResult = fetched
            }
            // Resume after the fetch: its result is classified below exactly as an inline result
            // would be.
            1 -> {
                parsed = state0 as ParsedUrl?
                ResultChecks.throwOnFailure(result)
                loadResult = result
            }
            2 -> {
                // Resume after prepare: the success was saved in state1, so resumed is set and
                // classification is skipped.
                resumed = state1 as LoadSuccess
                parsed = state0 as ParsedUrl?
                ResultChecks.throwOnFailure(result)
                loadResult = null
            }
            // Label 3 follows present and label 4 follows redirect handling; both only check for
            // failure and finish.
            3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // resumed is non-null only on the label 2 resume; on every other path the fetch result is
        // classified here.
        val success = resumed ?: run {
            val outcome = loadResult as LoadResult
            if (outcome !is LoadSuccess) {
                if (outcome is LoadRedirect) {
                    // The redirect is handled with the request's original URL, not the base
                    // address that may have been fetched.
                    val url = request.url
                    state0 = null
                    state1 = null
                    label = 4
                    if (loader.handleRedirect(url, outcome, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (outcome is LoadError) {
                    // With no onFailure handler set, the error is dropped and the body finishes
                    // normally.
                    loader.onFailure?.invoke(outcome.error)
                    return Unit
                }
                // A fetch result equal to the loading marker needs no action beyond what was
                // published at the start.
                if (outcome == loading) {
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            state0 = parsed
            state1 = outcome
            label = 2
            // prepare always runs before present, and the success plus the parsed URL are saved
            // for the label 2 resume.
            if (loader.prepare(outcome, this) === suspended) {
                return suspended
            }
            outcome
        }
        // Nothing is needed after present, so the slots are cleared before the final call.
        state0 = null
        state1 = null
        label = 3
        if (loader.present(parsed, success, this) === suspended) {
            return suspended
        }
        return Unit
    }

    // Processes items from the queue's channel while the scope is active.
    private fun drainQueue(result: Any?): Any? {
        // The queue supplies the channel, the current target and the activeJob field that this
        // drainer clears whenever it stops.
        val queue = captured as WorkQueue
        val suspended = COROUTINE_SUSPENDED
        val scope: Scope
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // First entry: the scope is the receiver that create stored in state0.
                scope = state0 as Scope
            }
            // Resume after receive: the item arrives as result, and the target and owning queue
            // saved before receive are read back.
            1 -> {
                val target = state2 as QueueTarget
                val owner = state1 as WorkQueue
                scope = state0 as Scope
                try {
                    ResultChecks.throwOnFailure(result)
                    // The received item goes straight to process, with state set up for the label
                    // 2 resume exactly as on the inline path.
                    val item = result as QueueItem
                    state0 = scope
                    state1 = null
                    state2 = null
                    label = 2
                    if (owner.process(target, item, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Any failure clears the queue's activeJob before it propagates, as the normal
                    // loop exit also does.
                    queue.activeJob = null
                    throw e
                }
            }
            2 -> {
                scope = state0 as Scope
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    queue.activeJob = null
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The job is checked once per item, so a cancelled scope stops the loop before the
            // next receive.
            while (ContextJobs.isActive(scope.coroutineContext())) {
                // The target is read fresh from the queue on every pass, so a changed queue.target
                // applies from the next item onwards.
                val target = queue.target as QueueTarget
                val channel = queue.channel
                state0 = scope
                // The queue itself is saved as owner in state1; the label 1 resume calls process
                // on it.
                state1 = queue
                state2 = target
                label = 1
                val received = channel.receive(this)
                if (received === suspended) {
                    return suspended
                }
                val item = received as QueueItem
                state0 = scope
                state1 = null
                state2 = null
                label = 2
                if (queue.process(target, item, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            queue.activeJob = null
            throw e
        }
        // Normal exit, reached once the scope is no longer active.
        queue.activeJob = null
        return Unit
    }

    /**
     * Observes table changes from the tracker. It acquires counts for the state2 tables and, when
     * acquire returns true, gets a context for the database and runs a sync in it. It then
     * collects tracker.changes through a ChangeCollector that passes results to the emitter. The
     * counts are released if the collect step or its label 3 resume throws.
     */
    private fun prefetchCached(result: Any?): Any? {
        val tables = state2 as IntArray
        val tracker = state1 as ChangeTracker
        val suspended = COROUTINE_SUSPENDED
        val emitter: FlowEmitter?
        var context: Any? = null
        var syncPending = false
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                emitter = state0 as FlowEmitter?
                if (tracker.refCounts.acquire(tables)) {
                    // Reached only when acquire returned true; when it returns false, no context
                    // is fetched, no sync runs, and collection starts directly.
                    val database = tracker.database
                    state0 = emitter
                    label = 1
                    // Fetching the context may suspend; the label 1 resume takes the context from
                    // result and marks the sync as still to run.
                    context = DatabaseContexts.contextFor(database, false, this)
                    if (context === suspended) {
                        return suspended
                    }
                    syncPending = true
                }
            }
            1 -> {
                emitter = state0 as FlowEmitter?
                ResultChecks.throwOnFailure(result)
                context = result
                syncPending = true
            }
            2 -> {
                emitter = state0 as FlowEmitter?
                ResultChecks.throwOnFailure(result)
            }
            // collect is not expected to resume normally, so even a clean resume throws
            // NothingReturnedException, and the catch releases the counts for these tables.
            3 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    throw NothingReturnedException(0)
                } catch (e: Throwable) {
                    tracker.refCounts.release(tables)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (syncPending) {
            // The sync runs in the fetched database context before any collection; label 2 resumes
            // after it.
            val sync = SyncLambda(24, null, tracker)
            state0 = emitter
            label = 2
            if (CoroutineBuilders.withContext(context as CoroutineContext, sync, this) === suspended) {
                return suspended
            }
        }
        try {
            val seen = ObjectHolder(0)
            val changes = tracker.changes
            // The collector receives the holder, the emitter, the captured table names and the
            // table ids, and forwards what it collects to the emitter.
            val collector = ChangeCollector(seen, emitter, captured as Array<String>, tables, 4)
            state0 = null
            label = 3
            // Collection is started with label 3 set, so a later resume lands in the branch that
            // releases the counts.
            changes.collect(collector, this)
            return suspended
        } catch (e: Throwable) {
            tracker.refCounts.release(tables)
            throw e
        }
    }

    /**
     * Called when this object is used as a two-argument suspend lambda: p1 is the receiver and p2
     * the caller's continuation. create makes a fresh copy for each call and invokeSuspend(Unit)
     * runs it from label 0, so this template's own state is not changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            // Variant 0 casts its receiver to DataTransaction, 8 and 15 to FlowEmitter, 9 to
            // JSONObject and all others to Scope; a receiver of another type fails the cast.
            0 -> return (create(p1 as DataTransaction, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            1 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            2 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            3 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            4 -> {
                (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
                // For variants 4 and 15 the body's return value is ignored and the suspension
                // marker is returned; variant 4 loops forever and variant 15 returns the marker or
                // throws after collecting.
                return COROUTINE_SUSPENDED
            }
            5 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            6 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            7 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            8 -> return (create(p1 as FlowEmitter, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            9 -> return (create(p1 as JSONObject, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            10 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            11 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            12 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            13 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            14 -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
            15 -> {
                (create(p1 as FlowEmitter, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as Scope, p2 as CoroutineContinuation) as SuspendingTask).invokeSuspend(Unit)
        }
    }

    /**
     * Copies this template for one call. captured and the construction-time slots pass through
     * unchanged into a new instance with the given completion, and value goes into state0 for
     * variants whose body reads a receiver. Variants 2, 3, 7, 10, 11, 13 and the fallback ignore
     * value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val held = captured
        when (variant.toInt()) {
            0 -> {
                // The item store and item move to state1 and state2 of the copy, where the variant
                // 0 body reads them.
                val task = SuspendingTask(state1 as ItemStore, state2 as StoredItem, held as Function0<*>, completion, 0)
                task.state0 = value
                return task
            }
            1 -> {
                val task = SuspendingTask(1, completion, held as SessionController)
                task.state0 = value
                return task
            }
            2 -> return SuspendingTask(
                state0 as ErrorReporter?,
                state1 as String?,
                state2 as Throwable?,
                held as Date?,
                completion,
                2
            )
            // Variant 3 keeps its initial value in state0 instead of the receiver, since its body
            // needs the value and not the scope.
            3 -> return SuspendingTask(state1 as StartPolicy, state2 as DataFlow, held as SharedDataFlow, state0, completion)
            4 -> {
                val task = SuspendingTask(state2 as AnimatedValue, held as AnimationDriver, completion, 4)
                task.state0 = value
                return task
            }
            5 -> {
                val task = SuspendingTask(state1 as TransitionHost, state2 as ToggleTarget, held as TransitionTimer, completion, 5)
                task.state0 = value
                return task
            }
            6 -> {
                val task = SuspendingTask(state1 as TransitionHost, state2 as ResetTarget, held as TransitionTimer, completion, 6)
                task.state0 = value
                return task
            }
            7 -> return SuspendingTask(state2 as PermissionCoordinator, held as PermissionKind, completion, 7)
            8 -> {
                val task = SuspendingTask(state2 as ListLoader, held as List<*>, completion, 8)
                task.state0 = value
                return task
            }
            9 -> {
                val task = SuspendingTask(9, completion, held as SessionSettings)
                task.state0 = value
                return task
            }
            // Variant 10's success callback sits in state2 as another SuspendingTask, which the
            // fetch body later invokes with the parsed JSON.
            10 -> return SuspendingTask(
                state0 as SettingsEndpoint,
                state1 as Map<*, *>,
                state2 as SuspendingTask,
                held as FailureHandler,
                completion,
                10
            )
            11 -> return SuspendingTask(state2 as SuspendLockImpl, held as Function2<*, *, *>, completion, 11)
            12 -> {
                val task = SuspendingTask(
                    state1 as Function1<*, *>,
                    state2 as AtomicReference<*>,
                    held as Function2<*, *, *>,
                    completion,
                    12
                )
                task.state0 = value
                return task
            }
            13 -> return SuspendingTask(state2 as ContentLoader, held as ContentRequest, completion, 13)
            14 -> {
                val task = SuspendingTask(14, completion, held as WorkQueue)
                task.state0 = value
                return task
            }
            15 -> {
                val task = SuspendingTask(state1 as ChangeTracker, state2 as IntArray, held as Array<String>, completion, 15)
                task.state0 = value
                return task
            }
            else -> return SuspendingTask(
                state0 as ForegroundWorker,
                state1 as WorkDescriptor,
                state2 as ForegroundUpdater,
                held as Context,
                completion,
                16
            )
        }
    }

    /**
     * Runs the body chosen by variant: variants 11 to 15 are delegated to the private helpers
     * above, and the others are written inline. Each body is entered once at label 0 and again for
     * each resumption.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Appends the item to the stored list, then runs the callback.
                val store = state1 as ItemStore
                // The transaction is only kept in state0 across the read; the body reads nothing
                // else from it.
                val transaction = state0 as DataTransaction?
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state0 = transaction
                        label = 1
                        // Label 1 resumes with the read result if readAll suspends.
                        loaded = store.readAll(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    // Label 2 follows the write, so the callback runs only after the write has
                    // completed, whether or not it suspended.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        (captured as Function0<*>).invoke()
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded collection is copied and the new item appended, e.g. an empty store
                // becomes a one-element list and a store of two items becomes three.
                val items = (loaded as Collection<*>).toMutableList()
                items.add(state2 as StoredItem)
                // No slot is needed after the write, so state0 is cleared before it.
                state0 = null
                label = 2
                if (store.writeAll(items, this) === suspended) {
                    return suspended
                }
                (captured as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                // The controller provides the events channel and the handle, run, success and
                // reset calls used by the step loop.
                val controller = captured as SessionController
                val suspended = COROUTINE_SUSPENDED
                val scope: Scope
                var holder: ObjectHolder? = null
                var received: Any? = null
                var step: Int
                // Labels map to the step to continue with: 1 to dispatch, 2 to run, 3 to handle
                // the outcome, 4 and 5 to receive again, 6 (after reset) to receive again; a
                // CancellationException surfacing at label 3, 4 or 5 switches to the reset step.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = state0 as Scope
                        step = 0
                    }
                    1 -> {
                        holder = state2 as ObjectHolder
                        scope = state0 as Scope
                        ResultChecks.throwOnFailure(result)
                        received = result
                        step = 4
                    }
                    2 -> {
                        holder = state1 as ObjectHolder
                        scope = state0 as Scope
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    3 -> {
                        holder = state1 as ObjectHolder
                        scope = state0 as Scope
                        // A cancellation from runStep's resumption is handled like one thrown
                        // inline, by resetting the controller instead of ending the loop.
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        scope = state0 as Scope
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    6 -> {
                        scope = state0 as Scope
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 0 receive, 4 dispatch request, 1 run it, 3 handle its outcome, 2 reset after cancellation.
                while (true) {
                    when (step) {
                        // An inactive scope ends the loop normally; this check is the loop's only
                        // normal exit.
                        0 -> {
                            if (!Scopes.isActive(scope)) {
                                return Unit
                            }
                            // Each round gets a fresh holder; the received event is stored in it,
                            // the run step's ScopedLambda receives it, and step 3 reads its value
                            // as the outcome.
                            val fresh = ObjectHolder(0)
                            holder = fresh
                            val events = controller.events
                            // With no events channel, received is null, which is not a
                            // RequestStep, so the round returns to step 0 without suspending.
                            if (events != null) {
                                state0 = scope
                                state1 = fresh
                                state2 = fresh
                                label = 1
                                received = events.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                received = null
                            }
                            step = 4
                        }
                        4 -> {
                            val current = holder!!
                            current.value = received
                            val request = current.value
                            // Only a RequestStep is handled; any other received value is dropped
                            // and the next event awaited.
                            if (request is RequestStep) {
                                state0 = scope
                                state1 = current
                                state2 = null
                                label = 2
                                if (controller.handleRequest(request, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } else {
                                step = 0
                            }
                        }
                        1 -> {
                            // runStep takes a ScopedLambda built from the holder and controller; a
                            // CancellationException thrown before it suspends is caught and turned
                            // into the reset step.
                            step = try {
                                val block = ScopedLambda(holder, controller, null, 6)
                                state0 = scope
                                state1 = holder
                                label = 3
                                if (controller.runStep(block, this) === suspended) {
                                    return suspended
                                }
                                3
                            } catch (e: CancellationException) {
                                2
                            }
                        }
                        // Reset follows a cancellation; label 6 resumes straight back to
                        // receiving.
                        2 -> {
                            state0 = scope
                            state1 = null
                            label = 6
                            if (controller.reset(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                        3 -> {
                            step = try {
                                val outcome = holder!!.value
                                // A SuccessStep goes to handleSuccess (label 4) and an ErrorStep
                                // triggers a reset (label 5); any other value goes back to
                                // receiving without a call.
                                if (outcome is SuccessStep) {
                                    state0 = scope
                                    state1 = null
                                    label = 4
                                    if (controller.handleSuccess(outcome, this) === suspended) {
                                        return suspended
                                    }
                                } else if (outcome is ErrorStep) {
                                    state0 = scope
                                    state1 = null
                                    label = 5
                                    if (controller.reset(this) === suspended) {
                                        return suspended
                                    }
                                }
                                0
                            } catch (e: CancellationException) {
                                2
                            }
                        }
                    }
                }
            }
            2 -> {
                // Stores an error report and logs the outcome.
                val error = state2 as Throwable?
                val reporter = state0 as ErrorReporter
                // The reporting flag is set back to false when this body ends, normally or by a
                // throw from the final logging fallback.
                val reporting: AtomicBoolean = reporter.reporting
                val logger = reporter.logger
                val suspended = COROUTINE_SUSPENDED
                // Labels: 0 starts, 1 resumes after the detail lookup, 2 resumes after the
                // repository save.
                val step = label.toInt()
                if (step != 0 && step != 1 && step != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val saved: Any?
                    if (step == 2) {
                        ResultChecks.throwOnFailure(result)
                        saved = result
                    } else {
                        val fetchedDetail: String = try {
                            val fetched: Any?
                            if (step == 1) {
                                ResultChecks.throwOnFailure(result)
                                fetched = result
                            } else {
                                // The lookup runs with a 5000 ms timeout; a timeout, any other
                                // throw or a non-String result becomes "Error: " followed by the
                                // display name of the exception's class.
                                val lookup = ReportFieldLambda(17, null, reporter)
                                label = 1
                                fetched = Timeouts.withTimeout(5000L, lookup, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                            }
                            fetched as String
                        } catch (e: Throwable) {
                            val type = e.javaClass
                            "Error: " + ReflectionAccess.factory.classFor(type).displayName()
                        }
                        val sessionId = reporter.session.id
                        val configValue = (reporter.config.source as ConfigSource).current().value()
                        // The message from state1 is passed to StringLimits.truncate with the
                        // limit 10240 before it is stored.
                        val message = StringLimits.truncate(10240, state1 as String?)
                        var stackTrace: String? = null
                        if (error != null) {
                            stackTrace = StackTraces.format(error)
                        }
                        val app = HostApp(reporter.appName, reporter.appVersion)
                        val manufacturer = Build.MANUFACTURER
                        // Null build values are replaced with fixed placeholder text, e.g. a null
                        // release gives the maker followed by "(OS version unavailable)".
                        val maker = manufacturer ?: "Manufacturer unavailable"
                        val release = Build.VERSION.RELEASE
                        val device = maker + " (" + (release ?: "OS version unavailable") + ")"
                        // Along with fixed values, the entry carries the session id, the fetched
                        // detail, the captured Date, the config value, the message, the formatted
                        // stack trace, the host app and the device text.
                        val entry = ErrorEntry(
                            0L, sessionId, "v1.9.5", null, fetchedDetail, captured as Date?, configValue,
                            message, stackTrace, null, app, device, false
                        )
                        val repository = reporter.repository
                        label = 2
                        saved = repository.save(entry, this)
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    // Success logs a saved message. A failure with a cause logs a message built
                    // from it, and the unknown failure logs a fixed message; both go through
                    // PrintLogger at level 6 with the original error. Other failure kinds log
                    // nothing, and any other outcome type throws NoMatchingBranchException.
                    val outcome = saved as SaveOutcome
                    if (outcome is SaveSuccess) {
                        LoggerCalls.write(logger, LogMessages.SAVED)
                    } else {
                        if (outcome !is SaveFailed) {
                            throw NoMatchingBranchException(0)
                        }
                        // The failure payload is cast to SaveError; a payload of any other type
                        // throws, and the catch below logs it.
                        val failure = outcome.value as SaveError
                        if (failure is SaveErrorWithCause) {
                            val describe = FailureMessage(failure, 5)
                            logger as PrintLogger
                            PrintLogger.log(6, "Welredor", error, describe)
                        } else if (failure == SaveErrorUnknown.instance) {
                            val describe = LogMessages.NOT_SAVED
                            logger as PrintLogger
                            PrintLogger.log(6, "Welredor", error, describe)
                        }
                    }
                } catch (e: Throwable) {
                    // Failures from the save, from classifying its outcome or from logging are
                    // logged with the original error instead of being rethrown; only a throw from
                    // this fallback logging reaches the caller.
                    try {
                        val describe = FailureMessage(e, 6)
                        logger as PrintLogger
                        PrintLogger.log(6, "Welredor", error, describe)
                    } catch (e2: Throwable) {
                        reporting.set(false)
                        throw e2
                    }
                }
                // Normal completion releases the reporting flag.
                reporting.set(false)
                return Unit
            }
            3 -> {
                // Starts collecting upstream into the shared flow according to the policy in
                // state1: EAGER collects at once (label 1), LAZY waits for a subscriber first
                // (labels 2 then 3), and any other policy reacts to subscriber counts through
                // collectLatest (label 4).
                val upstream = state2 as DataFlow
                val shared = captured as SharedDataFlow
                val suspended = COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val policy = state1 as StartPolicy
                        // Policies are compared by identity with the two known instances; any
                        // other instance takes the commands path.
                        if (policy === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (policy !== StartPolicies.LAZY) {
                            // The policy turns the subscriber-count flow into commands, and
                            // distinctUntilChanged drops a command equal to the one before it, so
                            // a repeated command does not reach the handler again.
                            val commands = FlowOperators.distinctUntilChanged(
                                policy.commands((shared as SharedDataFlowBase).subscriberCount())
                            )
                            // Each command is handled by a ScopedLambda built from the upstream,
                            // the shared flow and the initial value from state0.
                            val block = ScopedLambda(upstream, shared, state0, null, 11)
                            label = 4
                            if (FlowCollecting.collectLatest(commands, block, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // Wait for the first subscriber before collecting.
                        val subscribers = (shared as SharedDataFlowBase).subscriberCount()
                        val predicate = CountPredicate(2, null)
                        label = 2
                        if (FlowTerminals.first(subscribers, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    // Label 2 falls through to the collection below once the first count the
                    // predicate accepts has been seen.
                    2 -> ResultChecks.throwOnFailure(result)
                    3, 4 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A separate label 3 keeps this collect apart from the EAGER one; both resumes
                // only check for failure and finish.
                label = 3
                if (upstream.collect(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: Scope
                val scale: FloatHolder
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = state0 as Scope
                        // scale starts at 1.0 on each run; the frame lambda receives the holder,
                        // and step 1 reads it after each frame.
                        scale = FloatHolder()
                        scale.value = 1.0f
                        step = 0
                    }
                    1 -> {
                        scale = state1 as FloatHolder
                        scope = state0 as Scope
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        scale = state1 as FloatHolder
                        scope = state0 as Scope
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs once per frame forever; while the scale is zero, waits for it to change first.
                while (true) {
                    when (step) {
                        0 -> {
                            // A new frame lambda is built each pass from the state2 value, the
                            // captured driver, the scale holder and the scope.
                            val frame = FrameLambda(state2 as AnimatedValue, captured as AnimationDriver, scale, scope, 8)
                            state0 = scope
                            state1 = scale
                            label = 1
                            // If this coroutine's context has an entry under RESTRICTED,
                            // ContextErrors.restricted is called and the body returns null instead
                            // of awaiting a frame.
                            if (context[ContextKeys.RESTRICTED] != null) {
                                ContextErrors.restricted()
                                return null
                            }
                            // The frame clock comes from this coroutine's own context, and label 1
                            // resumes after the awaited frame.
                            if (FrameClocks.clockOf(context).awaitFrame(frame, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            if (scale.value == 0.0f) {
                                // When scale is exactly 0.0 the loop suspends until the snapshot
                                // flow built from the scope yields a value ScalePredicate accepts;
                                // any other scale, e.g. 0.5, goes straight to the next frame.
                                val observed = SnapshotFlows.create(ScopeLambda(scope, 11))
                                val predicate = ScalePredicate(2, null)
                                state0 = scope
                                state1 = scale
                                label = 2
                                if (FlowTerminals.first(observed, predicate, this) === suspended) {
                                    return suspended
                                }
                            }
                            step = 2
                        }
                        else -> step = 0
                    }
                }
            }
            5 -> {
                val timer = captured as TransitionTimer
                val target = state2 as ToggleTarget
                val host = state1 as TransitionHost
                val suspended = COROUTINE_SUSPENDED
                // Label 0 does the work; labels 1 and 2 follow the snap or the animation and only
                // finish.
                val step = label.toInt()
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = state0 as Scope
                    // A host whose current target differs from this one snaps to it immediately
                    // (label 1) with no animation.
                    val current = host.currentTarget
                    val progress = host.progress
                    if (current.value != target) {
                        label = 1
                        if (TransitionHost.snapTo(host, target, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Animate towards 1 or 0 over the remaining share of the duration.
                        val durationMillis = timer.durationNanos() / 1000000L
                        // Example with 300 ms and progress 0.25: if the timer's target equals this
                        // target, it animates to 1.0 over (1 − 0.25) × 300 = 225 ms; otherwise to
                        // 0.0 over 0.25 × 300 = 75 ms; the Int conversion drops any fraction.
                        val plan = if (timer.target.value == target) {
                            Pair(1.0f, ((1.0f - progress.floatValue()) * durationMillis).toInt())
                        } else {
                            Pair(0.0f, (progress.floatValue() * durationMillis).toInt())
                        }
                        val endValue = plan.first
                        val duration = plan.second
                        val startValue = progress.floatValue()
                        // The computed duration becomes the tween length; a progress already at
                        // its end gives a zero-length tween.
                        val spec = AnimationSpecs.tween(duration, 6, null)
                        val update = ProgressLambda(scope, endValue, host, target)
                        label = 2
                        // The animation starts from the current progress, and ProgressLambda
                        // receives the scope, end value, host and target.
                        if (Animations.animate(startValue, endValue, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2 are the only valid resumes; both check for failure and
                    // finish.
                    if (step != 1 && step != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
            6 -> {
                val target = state2 as ResetTarget
                val host = state1 as TransitionHost
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = state0 as Scope
                    val current = host.currentTarget
                    val progress = host.progress
                    // As in variant 5, a differing current target is snapped to without animating.
                    if (current.value != target) {
                        label = 1
                        if (TransitionHost.snapTo(host, target, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Always animates back to 0.0 over progress × duration, e.g. progress 0.5
                        // with 400 ms gives a 200 ms tween, and progress 0 gives a zero-length
                        // one.
                        val durationMillis = (captured as TransitionTimer).durationNanos() / 1000000L
                        val startValue = progress.floatValue()
                        val spec = AnimationSpecs.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val update = ResetLambda(scope, host, target, 29)
                        label = 2
                        if (Animations.animate(startValue, 0.0f, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (step != 1 && step != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
            7 -> {
                // Resolves a permission status, sharing one pending check per permission.
                val coordinator = state2 as PermissionCoordinator
                val permission = captured as PermissionKind
                val suspended = COROUTINE_SUSPENDED
                var pending: Any? = null
                var status: Any? = null
                var fetched: Any? = null
                var recorded = false
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The handler lookup holds the handlers map's lock; with no handler the
                        // result is NOT_DETERMINED, and nothing is recorded or left pending.
                        val handler = synchronized(coordinator.handlers) {
                            coordinator.handlers.get(permission)
                        }
                        if (handler == null) {
                            return AccessStatus.NOT_DETERMINED
                        }
                        // A check already pending for this permission is shared: this call awaits
                        // that flow's first value (label 1) and returns it without recording it a
                        // second time.
                        val existing = coordinator.pendingChecks.get(permission)
                        if (existing != null) {
                            label = 1
                            val first = FlowTerminals.first(existing, this)
                            if (first === suspended) {
                                return suspended
                            }
                            return first
                        }
                        // Logs at debug level that a new check is starting for this permission.
                        UALog.d(null, PermissionLogMessage(permission, 1))
                        val context = coordinator.context
                        val scope = coordinator.scope
                        // The new check runs in the coordinator's scope and writes into a value
                        // flow that starts as null; the caller awaits the first value of the
                        // NonNullFlow wrapped around it.
                        val resolved = ValueFlows.create(null)
                        UtilityHelpers.startCoroutineWithDefaults(scope, null, null, StatusCheckLambda(resolved, handler, context, null, 0), 3)
                        val flow = NonNullFlow(resolved, 0)
                        // The flow is registered before this call suspends, so another caller for
                        // the same permission joins it instead of starting a second check.
                        coordinator.pendingChecks.put(permission, flow)
                        pending = flow
                        state0 = flow
                        label = 2
                        fetched = FlowTerminals.first(flow, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    2 -> {
                        pending = state0
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    }
                    3 -> {
                        status = state1 as AccessStatus
                        pending = state0
                        ResultChecks.throwOnFailure(result)
                        recorded = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // recorded is true only on the label 3 resume, where recordStatus has already run.
                if (!recorded) {
                    val outcome = fetched as AccessStatus
                    state0 = pending
                    state1 = outcome
                    label = 3
                    if (coordinator.recordStatus(permission, outcome, this) === suspended) {
                        return suspended
                    }
                    status = outcome
                }
                // The entry is removed only while it is still the flow this call registered, so a
                // newer check registered in the meantime stays in place.
                if (coordinator.pendingChecks.get(permission) == pending) {
                    coordinator.pendingChecks.remove(permission)
                }
                // Logs the resolved status at debug level before returning it.
                UALog.d(null, StatusLogMessage(permission, status, 8))
                return status
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val emitter: FlowEmitter
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        emitter = state0 as FlowEmitter
                        val loader = state2 as ListLoader
                        val items = captured as List<*>
                        // The emitter moves to state1 and state0 is cleared, since the label 1
                        // resume reads only the emitter.
                        state0 = null
                        state1 = emitter
                        label = 1
                        // The loader receives the captured list; its result, suspended or not, is
                        // the value emitted next.
                        loaded = loader.load(items, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        emitter = state1 as FlowEmitter
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded value is emitted once; any failure from the emit surfaces on the
                // label 2 resume.
                state0 = null
                state1 = null
                label = 2
                if (emitter.emit(loaded, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            9 -> {
                // Stores the fetched session settings and the time of the update.
                val settings = captured as SessionSettings
                val suspended = COROUTINE_SUSPENDED
                var samplingRate: ObjectHolder? = null
                var sessionTimeout: ObjectHolder? = null
                var cacheDuration: ObjectHolder? = null
                val step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val json = state0 as JSONObject
                        // The whole fetched JSON object is logged at debug level before parsing.
                        Log.d("SessionConfigFetcher", "Fetched settings: " + json)
                        samplingRate = ObjectHolder(0)
                        sessionTimeout = ObjectHolder(0)
                        cacheDuration = ObjectHolder(0)
                        var sessionsEnabled: Boolean? = null
                        // Every value is optional: a missing app_quality object or a missing key
                        // leaves the matching holder unset, and that setting is not written.
                        if (json.has("app_quality")) {
                            val quality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (quality.has("sessions_enabled")) {
                                    quality.get("sessions_enabled") as Boolean
                                } else {
                                    null
                                }
                                if (quality.has("sampling_rate")) {
                                    samplingRate.value = quality.get("sampling_rate") as Double
                                }
                                if (quality.has("session_timeout_seconds")) {
                                    sessionTimeout.value = quality.get("session_timeout_seconds") as Int
                                }
                                if (quality.has("cache_duration")) {
                                    cacheDuration.value = quality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                // A JSONException stops reading the remaining keys, but any values
                                // already read are still written below.
                                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        // Writes happen in a fixed order: sessions enabled (label 1), session
                        // timeout (2), sampling rate (3), cache duration (4, or the default at 5),
                        // then the update time (6); step lets a resume skip the writes already
                        // done.
                        if (sessionsEnabled != null) {
                            val cache = settings.cache()
                            state0 = samplingRate
                            state1 = sessionTimeout
                            state2 = cacheDuration
                            label = 1
                            if (cache.update(SettingsCache.SESSIONS_ENABLED, sessionsEnabled, this) === suspended) {
                                return suspended
                            }
                        }
                        step = 1
                    }
                    1 -> {
                        cacheDuration = state2 as ObjectHolder
                        sessionTimeout = state1 as ObjectHolder
                        samplingRate = state0 as ObjectHolder
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        cacheDuration = state1 as ObjectHolder
                        samplingRate = state0 as ObjectHolder
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        cacheDuration = state0 as ObjectHolder
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 4
                    }
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 6
                    }
                    6 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // step at most 1 means the timeout write has not happened yet; a resume at label 2
                // or later skips it.
                if (step <= 1) {
                    if (sessionTimeout!!.value as Int? != null) {
                        val cache = settings.cache()
                        val timeout = sessionTimeout.value as Int?
                        state0 = samplingRate
                        state1 = cacheDuration
                        state2 = null
                        label = 2
                        if (cache.update(SettingsCache.SESSION_TIMEOUT, timeout, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs for steps up to 2, so a resume at label 3 or later does not write the
                // sampling rate again.
                if (step <= 2) {
                    if (samplingRate!!.value as Double? != null) {
                        val cache = settings.cache()
                        val rate = samplingRate.value as Double?
                        state0 = cacheDuration
                        state1 = null
                        state2 = null
                        label = 3
                        if (cache.update(SettingsCache.SAMPLING_RATE, rate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // step 4 means the cache duration was just written, and step 6 means the default
                // was written; the latter skips this block.
                if (step <= 4) {
                    val stored: Unit?
                    if (step == 4) {
                        stored = Unit
                    } else if (cacheDuration!!.value as Int? == null) {
                        stored = null
                    } else {
                        val cache = settings.cache()
                        val duration = cacheDuration.value as Int?
                        state0 = null
                        state1 = null
                        state2 = null
                        label = 4
                        if (cache.update(SettingsCache.CACHE_DURATION, duration, this) === suspended) {
                            return suspended
                        }
                        stored = Unit
                    }
                    if (stored == null) {
                        // Default cache duration of one day.
                        val cache = settings.cache()
                        state0 = null
                        state1 = null
                        state2 = null
                        label = 5
                        if (cache.update(SettingsCache.CACHE_DURATION, 86400, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val cache = settings.cache()
                // The update time, in milliseconds since the epoch, is written last, after every
                // other write has finished.
                val now = System.currentTimeMillis()
                state0 = null
                state1 = null
                state2 = null
                label = 6
                if (cache.update(SettingsCache.CACHE_UPDATED_AT, now, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            10 -> {
                // Fetches the settings JSON and hands it to the success or failure callback.
                val onFailure = captured as FailureHandler
                val suspended = COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // The endpoint URL must open an HTTPS connection; any other connection
                            // type fails the cast, and the catch below reports that failure
                            // through onFailure.
                            val connection: URLConnection = (state0 as SettingsEndpoint).url().openConnection()
                            val https = connection as HttpsURLConnection
                            https.setRequestMethod("GET")
                            https.setRequestProperty("Accept", "application/json")
                            // Caller headers are set after Accept, so an Accept entry in the map
                            // replaces the default value.
                            for ((key, value) in state1 as Map<*, *>) {
                                https.setRequestProperty(key as String?, value as String?)
                            }
                            val responseCode = https.responseCode
                            // Only 200 counts as success; any other code, e.g. 204, is reported as
                            // "Bad response code: " followed by the number.
                            if (responseCode == 200) {
                                val inputStream = https.inputStream
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                try {
                                    // Lines are joined without their line breaks; JSON allows no
                                    // raw line breaks inside strings, so the parsed object is not
                                    // changed by this.
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    // The reader and stream are closed even if reading throws.
                                    reader.close()
                                    inputStream.close()
                                }
                                // A body that is not valid JSON throws a JSONException, which the
                                // catch below reports.
                                val json = JSONObject(builder.toString())
                                // The success callback is invoked inside the try, so a throw from
                                // it is reported through onFailure too; if it suspends, label 1
                                // catches a later failure the same way.
                                val onSuccess = state2 as SuspendingTask
                                label = 1
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                val message = "Bad response code: " + responseCode
                                label = 2
                                if (onFailure.invoke(message, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1, 2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    3 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A collected failure is reported once, using its message or, when that is null,
                // its toString().
                if (failure != null) {
                    val message = failure.message
                    val text = message ?: failure.toString()
                    label = 3
                    if (onFailure.invoke(text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Variants 11 to 15 keep their bodies in the private helpers above, each of which
            // reads label and the state slots itself.
            11 -> return runGuarded(result)
            12 -> return runExclusive(result)
            13 -> return loadRemoteConfig(result)
            14 -> return drainQueue(result)
            15 -> return prefetchCached(result)
            else -> {
                // Promotes the worker to the foreground with the info it provides.
                val workerName = (state1 as WorkDescriptor).workerClassName
                val worker = state0 as ForegroundWorker
                val suspended = COROUTINE_SUSPENDED
                val details: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Waits for the worker's foreground info future; the label 1 resume takes
                        // the info from result.
                        val future = worker.foregroundInfoAsync
                        label = 1
                        details = WorkerFutures.await(future, worker, this)
                        if (details === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        details = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null info is an illegal-state failure whose message names the worker class,
                // since a worker marked important must supply foreground details.
                val info = details as ForegroundDetails?
                if (info == null) {
                    Failures.illegalState(
                        TextJoin.join("Worker was marked important (", workerName, ") but did not provide ForegroundInfo")
                    )
                    return null
                }
                // Logs, under the work tag at debug level, that the notification is being updated
                // for this worker class.
                val tag = WorkTags.TAG
                WorkLogger.get().debug(tag, "Updating notification for " + workerName)
                val updater = state2 as ForegroundUpdater
                val context = captured as Context
                val id: UUID = worker.id
                // The set-foreground task runs on the updater's serial executor, and its work is
                // wrapped in a callback future.
                val executor = updater.executors.serialExecutor
                val task = SetForegroundTask(updater, id, info, context, 13)
                val future = CallbackFutures.create(ExecutorTask(executor, "setForegroundAsync", task, 7))
                // label is set to 2 first, so a suspended await resumes in the branch that returns
                // the future's result.
                label = 2
                return FutureAwait.await(future, this)
            }
        }
    }
}
