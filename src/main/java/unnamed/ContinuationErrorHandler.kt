package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Resumes a fetch with its error as a failed result. */
class ContinuationErrorHandler(
    @JvmField val adapter: DelegatingAdapter,
    @JvmField val continuation: CancellableContinuation<Result<Any?>>,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        continuation.resumeWith(Result.success(Result.failure(error)))
    }
}
