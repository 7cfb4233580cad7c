/*
 * One suspend lambda class holds several unrelated bodies, chosen by kind: a gated handler run, a
 * token value kept active while a completion is awaited, error records mapped to report bodies and
 * sent, tokens stored, a batch processed in chunks, two ways of forwarding monitoring events, and
 * a block run inside a database transaction. Each body has two phases. On first entry it does its
 * setup, sets started and makes one suspending call with this as the continuation. If that call
 * suspends, the resume enters invokeSuspend again with started true, so the setup is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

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

    /**
     * Every branch sets this just before its suspending call, because that call may resume this
     * continuation, and the re-entry must take the resume path.
     */
    var started = false

    /**
     * Copies target, argument and kind into a new instance whose started is false, so each invoke
     * runs its body from the start.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SuspendTaskLambda(target, argument, completion as Continuation<Any?>, kind)

    /**
     * Starts the body with a successful Unit result, which is what result.getOrThrow() sees on
     * first entry.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                // On resume this rethrows any failure delivered by the suspending call.
                result.getOrThrow()
                if (!started) {
                    val self = target as AirshipRuntime
                    val gate = RuntimeLambda(self, 2)
                    val handler = argument as Handler2
                    val task = HandlerLambda(handler, self, null, 6)
                    started = true
                    // If the call returns without suspending, control falls through to Unit in the
                    // same invocation.
                    if (MathUtils2.runOnceSuspending(gate, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Kind 2 keeps holder.activeValue set to onUpdate only while the awaited call is
            // pending, and clears it to null on every exit, whether normal or failing.
            2 -> {
                val onUpdate = argument as TokenValue
                val holder = target as TokenStore
                val cell = holder.activeValue
                // On resume, a failure from the pending call still clears the cell before it
                // propagates.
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
                        // The cell is set before started flips, so if this throws, the catch
                        // clears it and nothing has suspended.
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

            // Kind 5 returns whatever reportError returns, including COROUTINE_SUSPENDED, and on
            // resume returns the delivered value as its result.
            5 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    val client = (target as ChannelHost).source as ErrorsApi
                    val batch = argument as List<ErrorRecord3>
                    // Sized to the batch, with one body per record in the same order.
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
                        // A stack trace is split on "\n", so "a\nb" becomes ["a", "b"]. A null
                        // trace stays null rather than becoming an empty list.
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
                    // Passes 999 as the first argument, together with a kind-7 ChunkLambda bound
                    // to the same queue and batch.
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

            9 -> {
                val resumed = result.getOrThrow()
                if (started) {
                    resumed
                } else {
                    // Kind 9, like kind 5, returns the result of handle directly.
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
                    // Both providers are called again on each first entry, and the casts throw if
                    // they return other types.
                    val api = mh.apiProvider.invoke() as ApiService
                    val key = mh.keyProvider.invoke() as String
                    val body = argument as RemoteMonitoringEvent
                    started = true
                    api.postMonitoringEvent(key, body, "application/json", this)
                }
            }

            else -> {
                // Any kind not matched above reaches this branch and runs the block inside a
                // transaction on runner.
                val runner = target as WelredorDb_Impl
                val out: Any? = if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        runner.endTransaction()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // The transaction begins before the try, so a failure in beginTransaction
                    // never reaches endTransaction.
                    runner.beginTransaction()
                    try {
                        val block = argument as LambdaAction
                        started = true
                        val value = block.invoke(this)
                        // Suspending here leaves the transaction open, and it is ended only after
                        // the resume.
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        runner.endTransaction()
                        throw e
                    }
                }
                // The transaction is marked successful only after the block completes without
                // failure. Every path that began the transaction ends it once: at 177 or 192 on a
                // block failure, at 199 if marking fails, and at 202 otherwise.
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
