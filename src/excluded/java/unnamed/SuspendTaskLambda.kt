@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Looper
import com.welredor.android.common.room.WelredorDb_Impl
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.internal.errorreporting.api.model.ErrorReportBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import uk.co.quarator.search.remote.ApiService
import kotlin.Result

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 * [started] is set once the body has issued its suspending call, so a resume
 * continues after that call instead of starting over.
 */
class SuspendTaskLambda(
    val target: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    var started = false

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SuspendTaskLambda(target, argument, completion as Continuation<Any?>, kind)

    /**
     * A fresh copy is made for each call, so `started` starts false every time and one instance
     * can be invoked repeatedly.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any kind outside 0 to 10 falls through to the transaction branch.
        return when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                if (!started) {
                    val self = target as AirshipRuntime
                    val gate = RuntimeLambda(self, 2)
                    val handler = argument as Handler2
                    val task = HandlerLambda(handler, self, null, 6)
                    started = true
                    // Whatever the call returns, this branch ends with Unit.
                    if (MathUtils2.runOnceSuspending(gate, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            1 -> {
                val vb = target as ViewBinding2
                val tracker = vb.tracker
                val view = vb.view

                // Ends the action mode on the view's thread and drops the pending start.
                fun finishActionMode() {
                    tracker.release()
                    if (Looper.myLooper() != view.handler?.looper) {
                        val killer = vb.finishRunnable ?: ActionRunnable5(vb, 5).also { vb.finishRunnable = it }
                        view.post(killer)
                    } else {
                        vb.actionMode?.finish()
                    }
                    // Removes a start that was posted but has not run yet, so it cannot open a
                    // mode after this finish.
                    vb.startRunnable?.let { view.removeCallbacks(it) }
                    vb.actionMode = null
                }

                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        finishActionMode()
                        throw e
                    }
                } else {
                    result.getOrThrow()

                    val done = ActionModeSignal()
                    val callbacks = argument as ViewCallback2
                    val starter = ViewCallback(vb, callbacks, 0)
                    val finisher = ViewCallback(vb, callbacks, 1)
                    var state = ActionModeState(done, starter, finisher, view)

                    vb.customizer?.let { state = (it.invoke(state) as ActionModeState?) ?: state }

                    // Off the view's thread the start is posted, and the body then waits on the
                    // signal without a mode reference. The posted runnable is created once and
                    // cached on the binding.
                    if (Looper.myLooper() != view.handler?.looper) {
                        val helper = vb.startRunnable ?: run {
                            DeferredRunnable(vb, state, done, 0).also { vb.startRunnable = it }
                        }
                        view.post(helper)
                    } else {
                        // 1 is ActionMode.TYPE_FLOATING
                        val mode = view.startActionMode(ActionModeCallback(state), 1)
                        if (mode == null) return Unit
                        vb.actionMode = mode
                    }

                    // A throw here, or a failed resume at the started branch (including
                    // cancellation), ends the action mode before the error propagates.
                    try {
                        started = true
                        if (done.completion.n(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        finishActionMode()
                        throw e
                    }
                }
                // Reached after a normal resume and also when the completion did not suspend, so
                // the mode is always ended once the signal completes.
                finishActionMode()
                Unit
            }

            2 -> {
                val onUpdate = argument as TokenValue
                val holder = target as TokenStore
                val cell = holder.activeValue
                // The cell holds the value only while its completion is awaited. It is cleared on
                // success, on a thrown error and on a failed resume.
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        cell.setValue(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        cell.setValue(onUpdate)
                        started = true
                        if (onUpdate.completion.n(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        cell.setValue(null)
                        throw e
                    }
                }
                cell.setValue(null)
                Unit
            }

            3 -> {
                val expectedChannel = argument as String
                val host = target as ChannelHost
                val op: Any?
                if (started) {
                    op = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val active = (host.source as ChannelSupplier).invoke() as String?
                    if (active == null || expectedChannel != active) {
                        // A mismatch is returned as a failure value rather than thrown, and no
                        // request is made.
                        return Result.failure<String?>(DataException("Channel mismatch."))
                    }
                    val cache = host.cache as CachedExpiry
                    val stored = cache.current() as CachedToken?
                    // A cached token is reused unless it expires within the next 30 seconds.
                    val reused = if (stored == null ||
                        expectedChannel != stored.channel ||
                        System.currentTimeMillis() > stored.expiresAt - 30_000L
                    ) {
                        null
                    } else {
                        stored.token
                    }
                    if (reused != null) {
                        return Result.success<String?>(reused)
                    }
                    val remote = host.remote as SmsService
                    // Set before the request so that a resume goes to the response handling below
                    // and skips the cache check.
                    started = true
                    val build = remote.requestFactory as ChannelRequestFactory
                    val request = build.newRequest()
                    request.builder?.appendEncodedPath("api/auth/device")
                    val uri = request.build()
                    // Taken before the request, so the request time never includes the network
                    // round trip.
                    val requestTime = System.currentTimeMillis()
                    val payload = ByteFactoryB(active)
                    val req = HttpRequest(uri, "GET", payload)
                    val transport = remote.session as RequestSession
                    op = transport.execute(req, TokenFactory(active, requestTime), this)
                    if (op === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val response = op as RequestResult
                val body = response.body
                if (response.isSuccessful() && body != null) {
                    val cache = host.cache as CachedExpiry
                    val fetched = body as CachedToken
                    val expiry = fetched.expiresAt
                    // Token and expiry are written under one lock so no reader sees one without
                    // the other.
                    synchronized(cache.lock) {
                        cache.value = body
                        cache.expiresAt = expiry
                    }
                    Result.success<String?>(fetched.token)
                } else {
                    // A non-success status or an empty body both give a failure that carries the
                    // status.
                    Result.failure<String?>(DataException("Failed to fetch token: " + response.status))
                }
            }

            4 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    val database = target as RoomDatabase
                    val block = argument as Function1<*, *>
                    started = true
                    // The call's own return value is returned, so COROUTINE_SUSPENDED passes
                    // straight through and the resumed value comes back at the started branch.
                    // Kinds 5, 9 and 10 work the same way.
                    database.x(false, ConnectionLambda(database, null, block, 0), this)
                }
            }

            5 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    val client = (target as ChannelHost).source as ErrorsApi
                    val batch = argument as List<ErrorRecord3>
                    val bodies = ArrayList<ErrorReportBody>(batch.size)
                    for (record in batch) {
                        val platform = record.platform
                        val sdkVersion = record.sdkVersion
                        val userId = record.userId
                        val domain = record.domain
                        val time = record.time
                        val url = record.url
                        val errorMessage = record.errorMessage
                        val stack = record.stackTrace
                        // Each line of the stack trace becomes one frame. A null trace stays null
                        // and is not turned into an empty list.
                        val frames = if (stack == null) null else stack.split("\n")
                        val additionalDetails = record.additionalDetails
                        val hostApp = record.hostApp
                        val device = record.device
                        bodies.add(
                            ErrorReportBody(
                                platform, sdkVersion, userId, domain, time, url,
                                errorMessage, frames, additionalDetails, hostApp, device
                            )
                        )
                    }
                    started = true
                    client.reportError(bodies, this)
                }
            }

            6 -> {
                result.getOrThrow()
                if (!started) {
                    val sink = target as TokenSink
                    val arr = argument as List<*>
                    started = true
                    if (TokenSink.store(sink, arr, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            7 -> {
                result.getOrThrow()
                if (!started) {
                    val self = target as ReportQueue
                    val batch = argument as List<*>
                    started = true
                    if (CollectionUtils.Default.forEachChunk(
                            999,
                            batch,
                            ChunkLambda(self, batch, null, 7),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            8 -> {
                val jobHolder = argument as JobSlot
                result.getOrThrow()
                if (!started) {
                    val collector = target as ValueCollector
                    val pending = jobHolder.value
                    // The EMPTY marker is emitted as null, never as itself.
                    val toSend = if (pending === TaskState.EMPTY) null else pending
                    started = true
                    if (collector.emit(toSend, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The slot is cleared only after a successful emit. If the emit or the resume
                // fails, it keeps its value.
                jobHolder.value = null
                Unit
            }

            9 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    val queue = (target as MonitoringForwarder).sender
                    val payload = argument as MonitoringEvent
                    started = true
                    queue.handle(payload, this)
                }
            }

            10 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    val mh = target as MonitoringHolder
                    val api = mh.apiProvider.invoke() as ApiService
                    val key = mh.keyProvider.invoke() as String
                    val body = argument as RemoteMonitoringEvent
                    started = true
                    api.postMonitoringEvent(key, body, "application/json", this)
                }
            }

            else -> {
                val runner = target as WelredorDb_Impl
                // Every path through this branch calls endTransaction exactly once. That covers a
                // throw from the block, a failed resume and a throw from setTransactionSuccessful.
                // The transaction is marked successful only after the block has returned a value.
                val out: Any? = if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        runner.endTransaction()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    runner.beginTransaction()
                    try {
                        val block = argument as LambdaAction
                        started = true
                        val value = block.invoke(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        runner.endTransaction()
                        throw e
                    }
                }
                // The block's value is returned only after the transaction has been marked
                // successful and ended.
                try {
                    runner.setTransactionSuccessful()
                } catch (e: Throwable) {
                    runner.endTransaction()
                    throw e
                }
                runner.endTransaction()
                out
            }
        }
    }
}
