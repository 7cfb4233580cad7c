package unnamed

/**
 * Told that one batch of follow events was accepted: counts it, and when every batch has been
 * accepted reports the whole send as a success. [kind] is the callback variant the sender picks.
 */
class BatchSuccessCallback(
    @JvmField val completedBatches: IntHolder,
    @JvmField val batches: List<*>,
    @JvmField val result: FollowBatchResult,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val done = synchronized(completedBatches) {
            completedBatches.value += 1
            completedBatches.value
        }
        if (done == batches.size) result.onSuccess()
    }
}
