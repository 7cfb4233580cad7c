/*
 * Runs one of five suspendable task bodies, chosen by kind, as a single resumable state machine.
 * The five bodies are a repository polling loop with expiry waits and doubling retry delays, two
 * priority-aware runners that execute a block under a lock, a feed load that caches, prefetches
 * and reports errors, and a stream of the animator duration scale driven by a content observer. A
 * body starts through invoke, which calls create to copy the captured values into a fresh instance
 * bound to the receiver, then runs invokeSuspend. Before each suspending call a body stores label
 * and the locals it needs later in the shared fields, and reloads them when resumed, so one field
 * holds different objects depending on kind and label.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Result

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SyncTaskLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Holds the receiver (the collector) for kinds 0 and 4. Across suspensions it also parks a
     * live local: the block at label 1 and the runner at label 2 of the runner bodies, and the
     * loaded Result in loadFeed.
     */
    var savedReceiver: Any? = null
    /**
     * Resume point: 0 means not yet started. Each body sets it just before a suspending call so
     * the next invokeSuspend continues after that call, and a value a body does not handle makes
     * it report a resume before invoke.
     */
    var label: Byte = 0
    /**
     * Local kept across a suspension: the BackoffState in pollRepository, the lock in the runner
     * bodies, the view model in loadFeed and the signal iterator in observeAnimatorScale.
     */
    var savedLocal: Any? = null
    /**
     * Set once by the constructor that built the instance: 0 and 3 and 4 by their own
     * constructors, 1 or 2 passed in to the shared runner constructor.
     */
    val kind: Byte
    /**
     * BackoffState for kind 0 and ContentResolver for kind 4. The runner bodies park the runner
     * here at label 1 and clear it at label 2, and loadFeed parks the item list here.
     */
    var savedCapture: Any? = null
    /**
     * Repository for kind 0 and Uri for kind 4. For kinds 1 and 2 it first holds the receiver
     * scope, then is overwritten with the runner entry. loadFeed parks the id list here.
     */
    var firstCapture: Any? = null
    /**
     * Identifier for kind 0, priority for kinds 1 and 2, and observer for kind 4; loadFeed clears
     * it after the cache store.
     */
    var secondCapture: Any? = null
    /**
     * UUID for kind 0, the runner for kinds 1 and 2, and the signal channel for kind 4.
     */
    var thirdCapture: Any? = null
    /**
     * Callback state, block, view model or Context depending on kind. It is the only capture that
     * is never reassigned, so create reads it without regard to label.
     */
    val finalCapture: Any?

    constructor(
        repository: CachingRepository,
        identifier: String,
        uuid: UUID,
        backoff: BackoffState,
        callbackState: CallbackState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 0 constructor; the collector receiver is attached later by create through
        // savedReceiver.
        kind = 0
        firstCapture = repository
        secondCapture = identifier
        thirdCapture = uuid
        savedCapture = backoff
        finalCapture = callbackState
    }

    /**
     * Builds a fresh instance for the receiver with create and drives it with Unit as the first
     * resume value, so the instance that holds the captures is never run itself.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                (create(receiver as ViewEventListener, continuation as Continuation<Any?>) as SyncTaskLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            1 -> return (create(receiver as TaskScope, continuation as Continuation<Any?>) as SyncTaskLambda).invokeSuspend(Unit)
            2 -> return (create(receiver as TaskScope, continuation as Continuation<Any?>) as SyncTaskLambda).invokeSuspend(Unit)
            3 -> return (create(receiver as TaskScope, continuation as Continuation<Any?>) as SyncTaskLambda).invokeSuspend(Unit)
            else -> return (create(receiver as ViewEventListener, continuation as Continuation<Any?>) as SyncTaskLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Copies the captures of this instance into a new one with the given completion. Kinds 0 and 4
     * keep the receiver in savedReceiver, kinds 1 and 2 keep it in firstCapture, and kind 3
     * ignores it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = finalCapture
        when (kind.toInt()) {
            0 -> {
                val instance = SyncTaskLambda(
                    firstCapture as CachingRepository,
                    secondCapture as String,
                    thirdCapture as UUID,
                    savedCapture as BackoffState,
                    captured as CallbackState,
                    completion
                )
                instance.savedReceiver = value
                return instance
            }
            1 -> {
                val instance = SyncTaskLambda(
                    secondCapture as TaskPriority,
                    thirdCapture as ExclusiveRunner,
                    captured as Function1<Continuation<Any?>, Any?>,
                    completion,
                    1
                )
                instance.firstCapture = value
                return instance
            }
            2 -> {
                val instance = SyncTaskLambda(
                    secondCapture as TaskPriority,
                    thirdCapture as QueuedRunner,
                    captured as Function1<Continuation<Any?>, Any?>,
                    completion,
                    2
                )
                instance.firstCapture = value
                return instance
            }
            // Kind 3 carries only the view model, so the receiver value is dropped.
            3 -> return SyncTaskLambda(captured as FeedViewModel, completion)
            else -> {
                val instance = SyncTaskLambda(
                    savedCapture as ContentResolver,
                    firstCapture as Uri,
                    secondCapture as AnimatorScaleObserver,
                    thirdCapture as SignalChannel,
                    captured as Context,
                    completion
                )
                instance.savedReceiver = value
                return instance
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> pollRepository(result)
            1 -> runExclusive(result)
            2 -> runQueued(result)
            3 -> loadFeed(result)
            else -> observeAnimatorScale(result)
        }
    }

    /**
     * Polls the repository forever. It fetches, emits successes, waits until the cached entry
     * expires and then fetches again. Failures are retried after backoff.currentDelay, which
     * doubles after each failed attempt. The loop has no normal exit and ends only by an
     * exception.
     */
    private fun pollRepository(result: Any?): Any? {
        val callbackState = finalCapture as CallbackState
        val backoff = savedCapture as BackoffState
        val repository = firstCapture as CachingRepository
        val scheduler = repository.delayScheduler
        val collector = savedReceiver as ViewEventListener
        var pending: BackoffState? = null
        var fetched: Any? = null
        var step: Int
        // Maps the resume label to a step. Label 1 takes the fetched value from the resume result,
        // and labels 2 to 5 reload pending from savedLocal. A failure thrown by throwIfFailure
        // ends the body before any further step.
        when (label.toInt()) {
            0 -> {
                ResultFailures.throwIfFailure(result)
                step = 0
            }
            1 -> {
                ResultFailures.throwIfFailure(result)
                fetched = result
                step = 1
            }
            2 -> {
                pending = savedLocal as BackoffState
                ResultFailures.throwIfFailure(result)
                step = 2
            }
            3 -> {
                pending = savedLocal as BackoffState
                ResultFailures.throwIfFailure(result)
                step = 3
            }
            4 -> {
                pending = savedLocal as BackoffState
                ResultFailures.throwIfFailure(result)
                step = 4
            }
            5 -> {
                pending = savedLocal as BackoffState
                ResultFailures.throwIfFailure(result)
                step = 5
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step cycle: 0 fetches and 1 branches. A success goes to 2 and 3, a failure to 4 and 5.
        // Steps 3 and 5 then store a new delay in the backoff state and return to 0.
        while (true) {
            val nextDelay: Duration
            when (step) {
                0 -> {
                    val identifier = secondCapture as String
                    val uuid = thirdCapture as UUID
                    savedReceiver = collector
                    // Nothing needs to survive this call beyond the collector, so savedLocal is
                    // cleared.
                    savedLocal = null
                    label = 1
                    fetched = repository.getOrFetch(identifier, uuid, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                    continue
                }
                1 -> {
                    val fetchResult = fetched as FetchResult
                    // A success is always emitted, whether or not an earlier success was seen.
                    if (!fetchResult.result.isFailure) {
                        savedReceiver = collector
                        savedLocal = backoff
                        label = 2
                        if (collector.emit(fetchResult, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending = backoff
                        step = 2
                        continue
                    }
                    // Failures are only forwarded until the first successful result
                    if (!callbackState.receivedSuccess) {
                        savedReceiver = collector
                        savedLocal = backoff
                        label = 4
                        if (collector.emit(fetchResult, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Even when the failure is not emitted, the retry wait at step 4 still runs.
                    pending = backoff
                    step = 4
                    continue
                }
                2 -> {
                    // Set only after the success emit has completed, so from here on failures are
                    // no longer emitted.
                    callbackState.receivedSuccess = true
                    val entry = repository.entryStore.entry as ExpiringEntry
                    // The delay is the time left until the entry's expiresAt, clamped at zero. For
                    // example, expiresAt 5000 ms ahead waits 5 s, and an entry already past expiry
                    // waits 0 instead of a negative duration.
                    val untilExpiry = maxOf(entry.expiresAt - System.currentTimeMillis(), 0L)
                        .toDuration(DurationUnit.MILLISECONDS)
                    savedReceiver = collector
                    savedLocal = pending
                    label = 3
                    if (DelayScheduler.awaitDelay(scheduler, untilExpiry, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 3
                    continue
                }
                // After an expiry wait the stored delay is reset to MAX_AGE, so the first retry
                // after a later failure waits MAX_AGE before doubling starts.
                3 -> nextDelay = CachingRepository.MAX_AGE
                4 -> {
                    // The wait uses the delay from before doubling: with 4 s stored, this attempt
                    // waits 4 s and the next failure waits 8 s.
                    val wait = backoff.currentDelay
                    savedReceiver = collector
                    savedLocal = pending
                    label = 5
                    if (DelayScheduler.awaitDelay(scheduler, wait, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 5
                    continue
                }
                else -> {
                    // Double the retry delay, capped at MAX_BACKOFF
                    var doubled = backoff.currentDelay * 2
                    // If MAX_BACKOFF were 10 s, a stored 8 s would double to 16 s and be cut to 10
                    // s, and every later failure would keep waiting 10 s.
                    val limit = CachingRepository.MAX_BACKOFF
                    if (doubled.compareTo(limit) > 0) {
                        doubled = limit
                    }
                    nextDelay = doubled
                }
            }
            // On both paths pending has been set to the captured BackoffState before step 3 or 5,
            // so the new delay is written into that object and read again on the next turn.
            pending!!.currentDelay = nextDelay
            step = 0
        }
    }

    /**
     * Runs the captured block under the runner's lock while registering this job as the runner's
     * current entry. A newer call of equal or higher priority cancels the job of the entry it
     * replaces, and a lower-priority call fails at once with CancellationException. On both
     * success and failure the entry is cleared only if it is still current, and the lock is
     * released before the result or error leaves.
     */
    private fun runExclusive(result: Any?): Any? {
        var runner = thirdCapture as ExclusiveRunner
        lateinit var lock: LockHandle
        lateinit var entry: RunnerEntry
        var block: Function1<Continuation<Any?>, Any?>? = null
        var blockResult: Any? = null
        var failure: Throwable? = null
        val invokeBlock: Boolean
        when (label.toInt()) {
            0 -> {
                ResultFailures.throwIfFailure(result)
                val scope = firstCapture as TaskScope
                val priority = secondCapture as TaskPriority
                // The scope's context must hold a job element; without one the !! fails before any
                // entry is registered.
                val element = scope.currentContext()[ContextKeys.JOB]!!
                entry = RunnerEntry(priority, element as JobHandle)
                val current = runner.current
                acquire@ while (true) {
                    val previous = current.get()
                    // Only a strictly lower priority is rejected. An equal priority passes and
                    // replaces the previous entry, so the newest of equal-priority calls wins.
                    if (previous != null && entry.priority.compareTo(previous.priority) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // Retries the compare-and-set while the slot still holds previous. If another
                    // entry got in first, the outer loop reads it again and checks its priority
                    // again.
                    do {
                        if (current.compareAndSet(previous, entry)) {
                            // The newer mutation replaces and cancels the previous one
                            if (previous != null) {
                                // The previous job is cancelled only after this entry has taken
                                // the slot.
                                previous.job.cancel(null)
                            }
                            val mutex = runner.lock
                            block = finalCapture as Function1<Continuation<Any?>, Any?>
                            // Entry, mutex, block and runner are saved before the lock call so
                            // that a resume at label 1 can restore them.
                            firstCapture = entry
                            savedLocal = mutex
                            savedReceiver = block
                            savedCapture = runner
                            label = 1
                            // The cancelled previous holder may still hold the lock, so this call
                            // can suspend until the lock is released.
                            if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            lock = mutex
                            break@acquire
                        }
                    } while (current.get() === previous)
                }
                invokeBlock = true
            }
            1 -> {
                runner = savedCapture as ExclusiveRunner
                block = savedReceiver as Function1<Continuation<Any?>, Any?>
                lock = savedLocal as LockHandle
                entry = firstCapture as RunnerEntry
                ResultFailures.throwIfFailure(result)
                invokeBlock = true
            }
            // Resume after the block. A failure is kept in failure rather than thrown so that the
            // entry cleanup and unlock below still run.
            2 -> {
                runner = savedReceiver as ExclusiveRunner
                lock = savedLocal as LockHandle
                entry = firstCapture as RunnerEntry
                try {
                    ResultFailures.throwIfFailure(result)
                    blockResult = result
                } catch (e: Throwable) {
                    failure = e
                }
                invokeBlock = false
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (invokeBlock) {
            try {
                // The runner moves to savedReceiver and savedCapture is cleared, matching what
                // label 2 reloads.
                firstCapture = entry
                savedLocal = lock
                savedReceiver = runner
                savedCapture = null
                label = 2
                blockResult = block!!.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null && blockResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Clears the slot only while it still holds this entry, leaving any newer entry in place.
        // It then rethrows the block's failure, and the catch unlocks once and rethrows it.
        if (failure != null) {
            try {
                val current = runner.current
                // The empty body repeats the compare-and-set until it succeeds or another entry
                // has replaced this one.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw failure
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        // Success path: clear the slot if it is still ours, then unlock and return the block's
        // result.
        try {
            val current = runner.current
            do {
                if (current.compareAndSet(entry, null)) {
                    break
                }
            } while (current.get() === entry)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return blockResult
    }

    /**
     * Same lock, run, clear and unlock sequence as runExclusive. The only difference is that
     * registration and any priority handling are left to runner.claim instead of an inline
     * compare-and-set loop.
     */
    private fun runQueued(result: Any?): Any? {
        var runner = thirdCapture as QueuedRunner
        lateinit var lock: LockHandle
        lateinit var entry: QueuedEntry
        var block: Function1<Continuation<Any?>, Any?>? = null
        var blockResult: Any? = null
        var failure: Throwable? = null
        val invokeBlock: Boolean
        when (label.toInt()) {
            0 -> {
                ResultFailures.throwIfFailure(result)
                val scope = firstCapture as TaskScope
                val priority = secondCapture as TaskPriority
                val element = scope.currentContext()[ContextKeys.JOB]!!
                entry = QueuedEntry(priority, element as JobHandle)
                // The entry is claimed before the lock is requested, so the cleanup below expects
                // the slot to hold this entry or a newer one.
                runner.claim(entry)
                val mutex = runner.lock
                lock = mutex
                block = finalCapture as Function1<Continuation<Any?>, Any?>
                firstCapture = entry
                savedLocal = lock
                savedReceiver = block
                savedCapture = runner
                label = 1
                if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                invokeBlock = true
            }
            1 -> {
                runner = savedCapture as QueuedRunner
                block = savedReceiver as Function1<Continuation<Any?>, Any?>
                lock = savedLocal as LockHandle
                entry = firstCapture as QueuedEntry
                ResultFailures.throwIfFailure(result)
                invokeBlock = true
            }
            2 -> {
                runner = savedReceiver as QueuedRunner
                lock = savedLocal as LockHandle
                entry = firstCapture as QueuedEntry
                try {
                    ResultFailures.throwIfFailure(result)
                    blockResult = result
                } catch (e: Throwable) {
                    failure = e
                }
                invokeBlock = false
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (invokeBlock) {
            try {
                firstCapture = entry
                savedLocal = lock
                savedReceiver = runner
                savedCapture = null
                label = 2
                blockResult = block!!.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null && blockResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (failure != null) {
            try {
                val current = runner.current
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw failure
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        try {
            val current = runner.current
            do {
                if (current.compareAndSet(entry, null)) {
                    break
                }
            } while (current.get() === entry)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return blockResult
    }

    /**
     * Loads the feed from the view model's source. On success it stores cache entries, reports a
     * removed selected item, publishes LoadedState, prefetches remote items, sends LoadedEvent and
     * recomputes the swipe hint. On failure it sends an error event and moves the state to an
     * error or no-connection state.
     */
    private fun loadFeed(result: Any?): Any? {
        val viewModel = finalCapture as FeedViewModel
        var model = viewModel
        val loaded: Result<*>
        lateinit var items: List<*>
        lateinit var ids: List<Any?>
        val step: Int
        when (label.toInt()) {
            0 -> {
                ResultFailures.throwIfFailure(result)
                // The load result is a Result, so failures of the load itself come back as a value
                // rather than a thrown exception.
                val source = viewModel.source
                label = 1
                val outcome = source.load(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                loaded = outcome as Result<*>
                step = 0
            }
            1 -> {
                ResultFailures.throwIfFailure(result)
                loaded = result as Result<*>
                step = 0
            }
            2 -> {
                // Resume after the cache store, restoring ids, items, model and the Result, then
                // continuing at step 2.
                ids = firstCapture as List<Any?>
                items = savedCapture as List<*>
                model = savedLocal as FeedViewModel
                loaded = savedReceiver as Result<*>
                ResultFailures.throwIfFailure(result)
                step = 2
            }
            // Resume after the prefetch. Step 4 skips both the cache step and the prefetch step
            // and goes straight to LoadedEvent.
            4 -> {
                model = savedLocal as FeedViewModel
                loaded = savedReceiver as Result<*>
                ResultFailures.throwIfFailure(result)
                step = 4
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (loaded.isSuccess) {
            var current = step
            if (current == 0) {
                items = loaded.getOrThrow() as List<*>
                // Only FeedItem elements contribute ids. Other elements stay in items and in
                // LoadedState but cannot match the selected item.
                ids = items.filterIsInstance<FeedItem>().map { it.id }
                // The cache is written before the state is published, so observers of LoadedState
                // find the entries already stored.
                val entries = FeedViewModel.toCacheEntries(items)
                val cache = viewModel.cache
                savedReceiver = loaded
                savedLocal = viewModel
                savedCapture = items
                firstCapture = ids
                label = 2
                if (cache.store(entries, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                model = viewModel
                current = 2
            }
            if (current == 2) {
                // The selected item is no longer part of the loaded list
                val key = model.feedKey
                // Example: a key for item 42 with ids [7, 9] sends ItemRemovedEvent(42). A key
                // that is not an ItemFeedKey never sends it.
                if (key is ItemFeedKey && !ids.contains(key.itemId)) {
                    model.events.send(ItemRemovedEvent((model.feedKey as ItemFeedKey).itemId))
                }
                model.state.updateState(null, LoadedState(items))
                // Only FeedItems whose origin is a RemoteOrigin with a non-null key produce a
                // PrefetchRequest. All other items are skipped.
                val requests = items.filterIsInstance<FeedItem>().mapNotNull { item ->
                    val origin = item.origin as? RemoteOrigin
                    val originKey = origin?.key
                    if (originKey != null) PrefetchRequest(originKey) else null
                }
                val prefetcher = model.prefetcher
                savedReceiver = loaded
                savedLocal = model
                // The parked lists are cleared because nothing after the prefetch reads them.
                savedCapture = null
                firstCapture = null
                secondCapture = null
                label = 4
                if (prefetcher.prefetch(requests, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Sent only after the prefetch call has completed.
            model.events.send(LoadedEvent.INSTANCE)
            val hintVisible = model.swipeHintVisible
            // Show the swipe hint unless it was already seen for this feed
            while (true) {
                // Re-reads the current value and retries until compareAndSet succeeds. The hint
                // becomes visible exactly when the per-feed preference built from the feed key is
                // false or missing.
                val visible = hintVisible.value
                val settings = model.swipeHintSettings
                val store = settings.store as PreferenceStore
                val key = "psfv_swipe_hint_seen_" + (settings.feedKey as FeedKey)
                val seen = store.preferences.getBoolean(key, false)
                if (hintVisible.compareAndSet(visible, !seen)) {
                    break
                }
            }
        }
        // A Result is either success or failure, so only one of the two branches does work.
        val error = loaded.exceptionOrNull()
        if (error != null) {
            val events = viewModel.events
            // Error types other than the four listed send no event, but the state below is still
            // updated.
            val offline = error is NoNetworkError
            if (offline) {
                events.send(ErrorEvent("noNetworkConnection", null))
            } else if (error is ServerError) {
                events.send(ErrorEvent(error.code.toString(), null))
            } else if (error is InvalidResponseError) {
                events.send(ErrorEvent("invalidResponseJSON", null))
            } else if (error is UnexpectedError) {
                events.send(ErrorEvent("unknownError", error.details))
            }
            val state = viewModel.state
            // Only NoNetworkError leads to NoConnectionState; every other error, including a
            // ServerError, leads to ErrorState.
            val errorState: Any = if (offline) NoConnectionState.INSTANCE else ErrorState.INSTANCE
            state.updateState(null, errorState)
        }
        return Unit
    }

    /**
     * Emits the global animator duration scale to the collector each time the signal channel
     * delivers an element. The content observer is registered on the given Uri for as long as the
     * body runs and is unregistered on every exit, whether normal, failed or cancelled.
     */
    private fun observeAnimatorScale(result: Any?): Any? {
        val observer = secondCapture as AnimatorScaleObserver
        val resolver = savedCapture as ContentResolver
        lateinit var iterator: SignalIterator
        lateinit var collector: ViewEventListener
        var hasNext: Any? = null
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultFailures.throwIfFailure(result)
                collector = savedReceiver as ViewEventListener
                // Registered before the iterator is created, so a failure while creating the
                // iterator must unregister it, as the catch below does.
                resolver.registerContentObserver(firstCapture as Uri, false, observer)
                try {
                    iterator = SignalIterator(thirdCapture as SignalChannel)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                step = 0
            }
            // Resume after hasNext. The Boolean arrives as the resume value, and step 1 skips
            // asking again.
            1 -> {
                iterator = savedLocal as SignalIterator
                collector = savedReceiver as ViewEventListener
                try {
                    ResultFailures.throwIfFailure(result)
                    hasNext = result
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                step = 1
            }
            // Resume after an emit, then return to step 0 to wait for the next signal.
            2 -> {
                iterator = savedLocal as SignalIterator
                collector = savedReceiver as ViewEventListener
                try {
                    ResultFailures.throwIfFailure(result)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                step = 0
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Emit the current animator duration scale on every change signal
            while (true) {
                if (step == 0) {
                    savedReceiver = collector
                    savedLocal = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (!(hasNext as Boolean)) {
                    break
                }
                // The element is consumed only to advance the iterator; its value is not used,
                // only the fact that it arrived.
                iterator.next()
                val context = finalCapture as Context
                // Falls back to 1.0 when the setting has no value.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                savedReceiver = collector
                savedLocal = iterator
                label = 2
                if (collector.emit(scale, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                step = 0
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(observer)
            throw e
        }
        // Normal end, reached when hasNext returns false because the channel has no further
        // elements.
        resolver.unregisterContentObserver(observer)
        return Unit
    }

    /**
     * Shared constructor for kinds 1 and 2. The receiver scope is added later by create into
     * firstCapture.
     */
    constructor(
        priority: TaskPriority,
        runner: Any?,
        block: Function1<Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        secondCapture = priority
        thirdCapture = runner
        finalCapture = block
    }

    /**
     * Kind 3 constructor; it needs only the view model.
     */
    constructor(viewModel: FeedViewModel, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        finalCapture = viewModel
    }

    /**
     * Kind 4 constructor; the collector receiver is added later by create into savedReceiver.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimatorScaleObserver,
        channel: SignalChannel,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        savedCapture = resolver
        firstCapture = uri
        secondCapture = observer
        thirdCapture = channel
        finalCapture = context
    }
}
