package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/*
 * MultiTypeHolder3's request roles (executeWith, reportError) as they call their collaborators.
 */

/**
 * Runs a request through the executor (MultiTypeHolder3.executeWith): the request is sent (its URL,
 * headers, method and body) and the returned task completes with the response body, or fails with
 * the error. The request options and context are not read; the original body is not shown.
 */
fun RequestExecutor.run(request: RequestSpec, options: RequestOptions, context: ExecutionContext?): Task<*> {
    val source = TaskCompletionSource<Any?>()
    val httpRequest = HttpRequest(
        request.url, request.headers, request.method ?: "GET", request.body.ifEmpty { null },
        emptyList(), null, null, null, 0,
    )
    send(
        httpRequest,
        { body -> source.trySetResult(body) },
        { error -> source.trySetException(error as? Exception ?: RuntimeException(error)) },
    )
    return source.task
}

/** A request status a request may already carry (RequestSpec.pendingStatus); handed in, no member read. */
interface wne

/**
 * The carried status as the task source prepares it (MultiTypeHolder3 calls it on the app's shared
 * helpers object, AppHelpers): the status itself; the original is not shown.
 */
fun AppHelpers.adapt(status: wne): Any? = status

/**
 * The callback MultiTypeHolder3.reportError enqueues its error report with: the report is sent and
 * its answer is not used.
 */
class IgnoredReportAnswer(@JvmField val kind: Byte)
