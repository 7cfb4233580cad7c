/*
 * Runs many unrelated coroutine bodies from one class, with the byte index choosing which body
 * invokeSuspend executes. invoke passes its first argument and its continuation to create, which
 * builds a fresh worker with the same index and slots, and then starts that worker with Unit. Each
 * body reads its inputs from the owner, value and extra slots, sets started, and calls one
 * suspending operation with the worker itself as the continuation. If that call answers
 * COROUTINE_SUSPENDED, the worker returns the marker and is later resumed through invokeSuspend
 * with the callee's result. The started flag and the three slots are the only state that survives
 * between the first entry and the resumption.
 */
package unnamed

import android.content.Context
import android.os.Build

import com.urbanairship.AirshipConfigOptions

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import retrofit2.HttpException

import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/**
 * Shared body for several two-argument suspend lambdas; [index] selects which one runs.
 */
class SuspendWorker : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and never reassigned. create handles 0–9, 12–15 and 19–27 explicitly;
     * any other index falls to its else branch and comes out as 29, which invokeSuspend's else
     * branch handles.
     */
    val index: Byte;
    /**
     * Third input slot, read-only after construction. Depending on the index it holds a
     * disposable, a context, a callback, a lock, a channel, a list of reports, a string, and so
     * on. Each branch casts it to the type it needs, so a mismatched slot fails with
     * ClassCastException on first entry.
     */
    val extra: Any?;
    /**
     * Mutable because some branches change it mid-run. Branches 13, 21 and 26 null it before
     * suspending. Branch 23 stores the channel in it, and the else branch stores the built
     * metadata.
     */
    var owner: Any? = null;
    /**
     * Mutable because branch 23 replaces it with its ReceiveIterator, so the iterator survives a
     * suspension.
     */
    var value: Any? = null;

    /**
     * Used only for index 23. owner and value start null and are filled on the first run of that
     * branch.
     */
    constructor(channel: Channel2, continuation: CoroutineContinuation?) : super(2, continuation) {
        this.index = 23;
        this.extra = channel;
    }

    /**
     * The parameters land shifted: the one named owner goes into this.value, the one named value
     * into this.extra, and this.owner stays null. create's also block then sets owner to the first
     * argument given to invoke.
     */
    constructor(owner: Any?, value: Any?, continuation: CoroutineContinuation?, index: Byte) : super(2, continuation) {
        this.index = index;
        this.value = owner;
        this.extra = value;
    }

    /**
     * Sets all three slots directly. create uses this form for the indices whose owner is copied
     * from the template rather than taken from the invoke argument.
     */
    constructor(owner: Any?, value: Any?, extra: Any?, continuation: CoroutineContinuation?, index: Byte) : super(2, continuation) {
        this.index = index;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    /**
     * False marks the first entry. Every branch sets it true just before its suspending call, so a
     * resumption takes the second path instead of repeating setup and calling the operation again.
     */
    var started: Boolean = false;

    /**
     * p2 must be a CoroutineContinuation, or the cast throws. The receiving worker acts only as a
     * template: it is copied and never run, so its own started flag stays false.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as SuspendWorker).invokeSuspend(Unit)
    }

    /**
     * Every branch returns a new worker bound to completion, so one template can be started any
     * number of times. For indices 5–8, 13, 14, 21, 26, 27 and the else case, the value argument
     * becomes owner. For the others, owner is copied from the template and value is ignored.
     * Example: a template with index 5, value=f and extra=block, called as invoke(scope, k),
     * yields owner=scope, value=f, extra=block.
     */
    override public fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val currentValue = this.value;
        val currentExtra = this.extra;
        return when (this.index) {
            0.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 0.toByte())
            1.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 1.toByte())
            2.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 2.toByte())
            3.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 3.toByte())
            4.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 4.toByte())
            5.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 5.toByte())).also({ it.owner = value })
            6.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 6.toByte())).also({ it.owner = value })
            7.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 7.toByte())).also({ it.owner = value })
            8.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 8.toByte())).also({ it.owner = value })
            9.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 9.toByte())
            12.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 12.toByte())
            13.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 13.toByte())).also({ it.owner = value })
            14.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 14.toByte())).also({ it.owner = value })
            15.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 15.toByte())
            19.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 19.toByte())
            20.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 20.toByte())
            21.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 21.toByte())).also({ it.owner = value })
            22.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 22.toByte())
            // Index 23 is rebuilt from extra alone, which must be a Channel2. Its owner and value
            // are rebuilt empty.
            23.toByte() -> SuspendWorker(currentExtra as Channel2, completion)
            24.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 24.toByte())
            25.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 25.toByte())
            26.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 26.toByte())).also({ it.owner = value })
            27.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 27.toByte())).also({ it.owner = value })
            else -> (SuspendWorker(currentValue, currentExtra, completion, 29.toByte())).also({ it.owner = value })
        }
    }

    /**
     * Entered once from invoke with Unit, and again on each resumption with the awaited call's
     * outcome. Each path passes result to ViewModelHolder2.throwOnFailure before using it.
     * Branches 12, 13, 23 and 27 wrap that call in try, treating a throw from it as the awaited
     * operation failing.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (this.index) {
            // Emits a pending interaction, then disposes extra. The dispose runs only after emit
            // has finished normally, either at once or after resumption.
            0.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val emitter = this.owner as InteractionEmitter;
                        val interaction = this.value as PendingInteraction;
                        this.started = true;
                        // Identity check against the marker. Any other return means emit completed
                        // without suspending, so control falls through to the dispose.
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                // extra may be null, in which case there is nothing to dispose.
                val disposable = this.extra as DisposableResource?;
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit;
            }
            // Hands a nested task to the feature's dispatcher and waits for it to resume this
            // worker.
            1.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val feature = this.owner as ContextFeature;
                        val dispatcher = feature.holder.dispatcher as TaskDispatcher;
                        val name = this.value as String;
                        val context = this.extra as Context;
                        val contextTask = ContextTask(feature, context, 0.toByte());
                        this.started = true;
                        val namedTask = NamedTask(contextTask, name, 0.toByte());
                        // The dispatch return value is not inspected: this branch returns the
                        // suspended marker unconditionally. Completion depends entirely on the
                        // dispatcher resuming this continuation later, at which point the true
                        // path returns Unit.
                        dispatcher.dispatch(TaskWrapper(namedTask, 2.toByte()), this);
                        return suspended;
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Applies AirshipConfigOptions through the sport holder, passing the callback along,
            // and finishes with Unit once that call completes.
            2.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val sportHolder = this.owner as SportHolder;
                        val options = this.value as AirshipConfigOptions;
                        val callback = this.extra as ActionLambda;
                        this.started = true;
                        if (sportHolder.applyConfig(options, callback, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Tracks one event in CoroutineMode.NORMAL through the event module's tracker and
            // returns Unit afterwards.
            3.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val tracker = (this.owner as EventModule).tracker;
                        val event = this.value as TrackedEvent;
                        this.started = true;
                        if (tracker.track(event, CoroutineMode.NORMAL, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Runs the block in owner with value as its argument, then cancels the scope in extra.
            4.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val block = this.owner as Function2<Any?, Any?, Any?>;
                        val argument = this.value;
                        this.started = true;
                        if (block.invoke(argument, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                // Reached only after the block has finished without throwing, whether it completed
                // immediately or through a resumption. A throw from the block skips this cancel.
                Activity2.cancel(this.extra as TaskScope, ScopeCancellation());
                return Unit;
            }
            // Turns the function in value into a flow and collects it until the flow ends.
            5.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val scope = this.owner as TaskScope;
                        // A fresh JobSlot(0) is created for each run, so state kept in it by the
                        // collector is not shared between runs.
                        val jobSlot = JobSlot(0);
                        val flow = ComposeUiUtils.observe(this.value as Function0<*>);
                        val block = this.extra as Function2<Any?, Any?, Any?>;
                        val collector = SuspendBlock(jobSlot, scope, block, 0.toByte());
                        this.started = true;
                        if (flow.collect(collector, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Passes the segment in owner and the holder's launch registry to the handler, then
            // finishes with Unit.
            6.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val segment = this.owner as Segment;
                        val handler = this.value as Handler2;
                        val registry = (this.extra as SportHolder).launchRegistry as LaunchRegistry;
                        this.started = true;
                        if (handler.handle(registry, segment, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // owner must be a Pair whose first element is a Segment. The second element is passed
            // through unchecked as the payload.
            7.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val pair = this.owner as Pair<*, *>;
                        val segment = pair.first as Segment;
                        val payload = pair.second;
                        val completion = this.value as Completion2;
                        val registry = (this.extra as SportHolder).launchRegistry as LaunchRegistry;
                        this.started = true;
                        if (completion.complete(registry, segment, payload, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Collects a flow read from the state source and feeds it to a collector built from
            // the producer, source and holder.
            8.toByte() -> {
                // Read before the started check, so it is cast on resumption as well, even though
                // only the first path uses it.
                val source = this.value as StateSource;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val producer = this.owner as ChannelProducer;
                        val flow = ComposeUiUtils.observe(SourceReader(source, 3.toByte()));
                        val holder = this.extra as StateHolder;
                        val collector = SuspendBlock(producer, source, holder, 1.toByte());
                        this.started = true;
                        if (flow.collect(collector, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Fetches remote config, maps its status string to an AppStatus, and notifies on
            // change.
            9.toByte() -> {
                val scopeHolder = this.owner as ScopeHolder;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val fetched: Any?;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val repository = scopeHolder.configRepository;
                        this.started = true;
                        fetched = repository.fetch("unused", true, this);
                        if (fetched === suspended) {
                            return suspended;
                        }
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        fetched = result;
                    }
                }
                // Any fetch result that is not a SuccessResult takes the else path. There, value
                // is used as a TelemetrySender and the listener is not called.
                if (fetched is SuccessResult<*>) {
                    val previous = scopeHolder.status;
                    val listener = this.extra as ActionDispatcher4;
                    val config = fetched.value as RemoteConfig;
                    // An unrecognised status keeps the current status. Example:
                    // previous=EnabledStatus and config.status="killed" gives
                    // KilledStatus(disabledMessage), a change notification and then the listener
                    // call. With status "other", next equals previous, so only the listener runs.
                    val next: AppStatus = when (config.status) {
                        "suspended" -> SuspendedStatus(config.disabledMessage)
                        "enabled" -> EnabledStatus(config.servicesConfig)
                        "killed" -> KilledStatus(config.disabledMessage)
                        "forceUpgrade" -> ForceUpgradeStatus(config.disabledMessage)
                        else -> scopeHolder.status
                    };
                    scopeHolder.status = next;
                    // Compared with equals, so a new status equal to the old one triggers no
                    // notification. The listener on the next line runs either way.
                    if (next != previous) {
                        scopeHolder.notifyStatusChanged()
                    };
                    listener.invoke(config)
                } else {
                    (this.value as TelemetrySender).report()
                };
                return Unit;
            }
            // Collects the flow into the collector while holding the lock in extra, releasing it
            // exactly once per run.
            12.toByte() -> {
                val lock: Releasable = this.extra as ReleasableLock;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        // A throw from the initial collect call releases the lock and then
                        // rethrows. A suspension returns without releasing, so the lock stays held
                        // across the suspension.
                        try {
                            val flow = this.owner as Flow2;
                            val collector = this.value as EventCollector;
                            this.started = true;
                            if (flow.collect(collector, this) === suspended) {
                                return suspended;
                            }
                        } catch (failure: Throwable) {
                            lock.release();
                            throw failure;
                        }
                    }
                    // On resumption, a failed result still releases the lock before the failure
                    // propagates.
                    true -> {
                        try {
                            ViewModelHolder2.throwOnFailure(result);
                        } catch (failure: Throwable) {
                            lock.release();
                            throw failure;
                        }
                    }
                }
                // Normal completion path. It is reached either after collect returned without
                // suspending or after a successful resumption.
                lock.release();
                return Unit;
            }
            // Sends the element in extra through value's send and reports the outcome as a
            // ChannelResult instead of throwing.
            13.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val outcome: Any = when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val closeable = this.value as Closeable2;
                        val element = this.extra;
                        try {
                            // Clears the reference to the invoke argument before the send, so it
                            // is not held while the worker waits.
                            this.owner = null;
                            this.started = true;
                            if (closeable.send(this, element) === suspended) {
                                return suspended;
                            }
                            Unit
                        } catch (failure: Throwable) {
                            // Failures from the send are captured here rather than propagated. A
                            // suspension is still returned as the marker.
                            ResultFailure(failure)
                        }
                    }
                    true -> {
                        try {
                            ViewModelHolder2.throwOnFailure(result);
                            Unit
                        } catch (failure: Throwable) {
                            ResultFailure(failure)
                        }
                    }
                };
                // Success maps to Unit. A failure maps to a ResultCause holding the exception.
                // Example: a send that throws yields ChannelResult(ResultCause(thatException)).
                val channelValue: Any = if (outcome !is ResultFailure) Unit else ResultCause(ResultValue.exceptionOrNull(outcome));
                return ChannelResult(channelValue)
            }
            // Queues the block as a call to run on the callback's call queue, then waits for the
            // deferred result.
            14.toByte() -> {
                val callback = this.value as ResponseCallback;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val scope = this.owner as TaskScope;
                        // The deferred is the only link back from the queued call. The caller's
                        // result is whatever value the deferred completes with.
                        val deferred = CollectionUtils.newDeferred();
                        val snapshot = callback.stateOwner.snapshot();
                        val block = this.extra as Function2<Any?, Any?, Any?>;
                        // The current context of the scope is captured together with a snapshot of
                        // the callback's state owner, so the queued call carries both.
                        val context: CoroutineContext = scope.currentContext();
                        val call = QueuedCall(block, deferred, snapshot, context);
                        val queue = callback.callQueue;
                        val sendResult = (queue.channel as Channel2).trySend(call);
                        // A ResultCause means the channel refused the call. Its cause is thrown,
                        // or a ChannelClosedException when the cause is null.
                        if (sendResult is ResultCause) {
                            val cause = sendResult.cause;
                            throw cause ?: ChannelClosedException("Channel was closed normally");
                        }
                        if (sendResult !is FailedResult) {
                            // The first queued call starts the worker that drains the queue.
                            if (((queue.counter as CounterBox).count as AtomicInteger).getAndIncrement() == 0) {
                                Launchers.launchDefault(queue.scope as TaskScope, null, null, QueueTask(12.toByte(), null, queue), 3);
                            }
                            this.started = true;
                            // The awaited value is this branch's return value, both here and on
                            // resumption in the true path.
                            val awaited = deferred.await(this);
                            if (awaited === suspended) {
                                return suspended;
                            }
                            return awaited;
                        }
                        // Reached only when trySend gave a FailedResult that is not a ResultCause.
                        // The branch then returns null after Logger3.fail.
                        Logger3.fail("Check failed.");
                        return null;
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        return result;
                    }
                }
            }
            // Refreshes a token through the retry policy and records a successful refresh in it.
            15.toByte() -> {
                val policy = this.owner as RetryPolicy;
                val identifier = policy.identifier as Identifier;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val refreshed: Any?;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        // value supplies the refresh token string and extra the client id. Both
                        // must be Strings or the casts throw.
                        val refresher = policy.tokenRefresher as TokenRefresher;
                        val cookieManager = CookieManagerWrapper(identifier, 3.toByte());
                        val token = RefreshToken(this.value as String);
                        val clientId = this.extra as String;
                        this.started = true;
                        refreshed = refresher.refresh(cookieManager, token, identifier, clientId, this);
                        if (refreshed === suspended) {
                            return suspended;
                        }
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        refreshed = result;
                    }
                }
                // The outcome must be a Boolean. True sets policy.refreshed; false leaves whatever
                // value it already had.
                if (refreshed as Boolean) {
                    policy.refreshed = true
                };
                return Unit;
            }
            // Writes the key/entry pair through the writer, then returns Unit.
            19.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val writer = this.owner as KeyValueWriter;
                        val key = this.value as String;
                        val entry = this.extra as String;
                        this.started = true;
                        if (writer.write(key, entry, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Turns each pending report into a FailedReport tagged with the failure's HTTP code
            // and message, then stores them.
            20.toByte() -> {
                val failure = this.owner as Throwable;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        // Only an HttpException contributes a status code. For other throwables,
                        // code stays null.
                        val httpException = if (failure is HttpException) failure else null;
                        var code: Int? = null;
                        if (httpException != null) {
                            code = httpException.code();
                        }
                        val sink = (this.value as ReportUploader).sink as ReportSink;
                        val reports = this.extra as List<*>;
                        // The list is presized from the report list's size or the fallback given.
                        // It holds exactly one entry per input report.
                        val failedReports = ArrayList<Any?>(Iterables.sizeOrDefault(reports, 10));
                        for (item in reports) {
                            val report = item as PendingReport;
                            // A throwable without a message yields an empty string. Example: an
                            // HttpException with code 503 and message "x" and two reports gives
                            // two FailedReports, each carrying ErrorResult3(503, "x").
                            val message = failure.message ?: "";
                            val error = ErrorResult3(code, message);
                            // Copies id, date, type and attributes from the pending report
                            // unchanged. Only the error part is new.
                            failedReports.add(FailedReport(report.id, report.date, report.type, report.attributes, error))
                        };
                        this.started = true;
                        if (sink.store(failedReports, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            // Forwards through the host using the scope passed to invoke.
            21.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val scope = this.owner as TaskScope;
                        val forwarder = this.value as ChannelForwarder;
                        val host = this.extra as ChannelHost;
                        // The scope reference is dropped before forwarding. The local variable
                        // still carries it into the call.
                        this.owner = null;
                        this.started = true;
                        if (forwarder.forward(scope, host, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            22.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val emitter = this.owner as InteractionEmitter;
                        val interaction = this.value as QueuedInteraction;
                        this.started = true;
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                val disposable = this.extra as DisposableResource?;
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit;
            }
            // Drains the channel in extra, flushing pending global snapshot changes after each
            // received element, and cancels the channel when done.
            23.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val resumed = this.started;
                if (!resumed) {
                    ViewModelHolder2.throwOnFailure(result);
                }
                // On resumption the channel comes from owner, where the first run stored the same
                // object taken from extra.
                val channel: MutableFlowOwner = if (resumed) this.owner as MutableFlowOwner else this.extra as Channel2;
                try {
                    val receiver: ReceiveIterator;
                    var hasMore: Any?;
                    when (resumed) {
                        false -> {
                            receiver = ReceiveIterator(this.extra as Channel2);
                            // Locals do not survive a suspension, so the channel and iterator are
                            // parked in owner and value before each hasNext call.
                            this.owner = channel;
                            this.value = receiver;
                            this.started = true;
                            hasMore = receiver.hasNext(this);
                            if (hasMore === suspended) {
                                return suspended;
                            }
                        }
                        true -> {
                            receiver = this.value as ReceiveIterator;
                            ViewModelHolder2.throwOnFailure(result);
                            hasMore = result;
                        }
                    }
                    while (hasMore as Boolean) {
                        // The received element is discarded. Only its arrival matters, as the
                        // trigger for the snapshot check below.
                        receiver.next();
                        // The flag is cleared before the check, so a change recorded after this
                        // point raises the flag again instead of being lost.
                        SnapshotFlags.pending.set(false);
                        // Read under SnapshotManager.lock so the modified set is not examined
                        // while another thread changes it. A null or empty set means nothing to
                        // advance.
                        val hasChanges = synchronized(SnapshotManager.lock) {
                            val modified = SnapshotManager.globalState.modified;
                            modified != null && modified.isNotEmpty()
                        };
                        if (hasChanges) {
                            SnapshotManager.advanceGlobal();
                        };
                        this.owner = channel;
                        this.value = receiver;
                        this.started = true;
                        hasMore = receiver.hasNext(this);
                        if (hasMore === suspended) {
                            return suspended;
                        }
                    };
                } catch (failure: Throwable) {
                    val cause: CancellationException;
                    if (failure is CancellationException) {
                        cause = failure;
                    } else {
                        cause = CancellationException("Channel was consumed, consumer had failed");
                        cause.initCause(failure);
                    }
                    channel.cancel(cause);
                    throw failure
                }
                // Reached only when hasNext returned false, meaning the channel had no more
                // elements.
                channel.cancel(null);
                return Unit;
            }
            // Runs a TimedBlock under the request's timeout and returns whatever runWithTimeout
            // yields.
            24.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val request = this.owner as TimedRequest;
                        // The timeout value comes from the request object in owner. This branch
                        // does not check or adjust it.
                        val timeout = request.timeoutMillis;
                        val slot = this.value as JobSlot;
                        val key = this.extra as String;
                        val block = TimedBlock(slot, request, key, null, 12.toByte());
                        this.started = true;
                        val outcome = Timeouts.runWithTimeout(timeout, block, this);
                        if (outcome === suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        return result;
                    }
                }
            }
            // Updates the preference data store with the key and the possibly null stored value,
            // returning the update's result.
            25.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val dataStore = (this.owner as PreferenceRepository).dataStore;
                        val key = this.value as PreferenceKey;
                        val stored = this.extra as Long?;
                        val update = UpdateBlock(key, stored, null, 1.toByte());
                        this.started = true;
                        val outcome = dataStore.update(TransformBlock(update, null, 1.toByte()), this);
                        if (outcome === suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        return result;
                    }
                }
            }
            // Performs the action on a weakly held target and maps a missing target or null result
            // to ActionResult.FAILURE.
            26.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val performed: Any?;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val input = this.owner as ActionInput?;
                        val target = (this.value as WeakReference<*>).get();
                        // If the target has already been cleared, the branch returns FAILURE
                        // without calling the action or setting started.
                        if (target == null) {
                            return ActionResult.FAILURE
                        };
                        val action = this.extra as TargetAction;
                        this.owner = null;
                        this.started = true;
                        performed = action.perform(target, input, this);
                        if (performed === suspended) {
                            return suspended
                        };
                    }
                    true -> {
                        ViewModelHolder2.throwOnFailure(result);
                        performed = result;
                    }
                }
                // A null result becomes FAILURE. Any non-null result must be an ActionResult, or
                // the cast throws.
                return (performed as ActionResult?) ?: ActionResult.FAILURE;
            }
            // Runs the block with the scope from owner and settles the completer with its result
            // or failure.
            27.toByte() -> {
                val completer = this.extra as CallbackCompleter;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                val resumed = this.started;
                var scope: TaskScope? = null;
                // The scope is read only on first entry. On resumption it stays null and is not
                // used.
                if (!resumed) {
                    ViewModelHolder2.throwOnFailure(result);
                    scope = this.owner as TaskScope;
                }
                // The try also covers the resumption's throwOnFailure, so a failed result settles
                // the completer instead of propagating. The first entry's throwOnFailure, above,
                // sits outside the try.
                try {
                    val produced: Any?;
                    when (resumed) {
                        false -> {
                            val block = this.value as Function2<Any?, Any?, Any?>;
                            this.started = true;
                            produced = block.invoke(scope, this);
                            if (produced === suspended) {
                                return suspended
                            };
                        }
                        true -> {
                            ViewModelHolder2.throwOnFailure(result);
                            produced = result;
                        }
                    }
                    completer.set(produced)
                } catch (cancellation: CancellationException) {
                    completer.cancelled = true;
                    val future = completer.future;
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null
                    }
                } catch (failure: Throwable) {
                    completer.setException(failure)
                };
                // Returns Unit on every completed path. Failures are delivered through the
                // completer rather than thrown.
                return Unit;
            }
            else -> {
                // Builds stream metadata from the event payload, app info, the current profile and
                // device details, then sends it.
                val reporter = this.value as MetadataReporter;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val payload = this.extra as EventPayload;
                        val appInfo = reporter.appInfo;
                        val eventName = payload.type.name;
                        // A missing label becomes an empty string. StreamMetadata therefore
                        // receives a non-null label.
                        var label = payload.label;
                        if (label == null) {
                            label = "";
                        }
                        // The profile source's current value must be a non-null UserProfile, or
                        // the cast throws before anything is sent.
                        val profile = reporter.profileSource.current as UserProfile;
                        val accountId = profile.account.id;
                        // Stays null when the profile has no subscription. Otherwise it takes that
                        // subscription's id.
                        var subscriptionId: String? = null;
                        val subscription = profile.subscription;
                        if (subscription != null) {
                            subscriptionId = subscription.id;
                        }
                        val appVersion = AppVersion(appInfo.version);
                        // Build.MODEL and Build.MANUFACTURER fall back to empty strings, so
                        // DeviceInfo receives non-null values.
                        val model = Build.MODEL ?: "";
                        val manufacturer = Build.MANUFACTURER ?: "";
                        val deviceInfo = DeviceInfo(appInfo.name, model, manufacturer);
                        val properties = payload.properties;
                        val metadata = StreamMetadata(eventName, label, accountId, subscriptionId, appVersion, deviceInfo, properties);
                        val sink = reporter.sink;
                        // The built metadata is kept in owner while the send is pending. This
                        // branch does not read it again.
                        this.owner = metadata;
                        this.started = true;
                        if (sink.send(metadata, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
        }
    }
}
