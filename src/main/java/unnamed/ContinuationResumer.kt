/*
 * Completes a waiting fetch's continuation with the value wrapped as a successful Result, not the
 * raw value.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Resumes a fetch with its result. */
class ContinuationResumer(
    @JvmField val continuation: CancellableContinuation<Result<Any?>>,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        continuation.resumeWith(Result.success(Result.success(value)))
    }
}
