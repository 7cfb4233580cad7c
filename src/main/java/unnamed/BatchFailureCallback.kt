package unnamed

/** Told that a batch of follow events failed: the whole send fails with that error. */
class BatchFailureCallback(
    @JvmField val result: FollowBatchResult,
    @JvmField val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        result.onFailure(error)
    }
}
