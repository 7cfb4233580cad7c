package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes the coroutine that waits for an HTTP call (WrappedValue2.fetchSuspended): with the
 * response as the call's result, or with the failure. A call cancelled with the coroutine resumes
 * nothing.
 */
class ContinuationCallback(private val continuation: CancellableContinuation<CallResult>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(CallResult(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
