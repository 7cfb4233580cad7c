package unnamed

/**
 * The outcome of sending follow events in batches: once every batch has been accepted the waiting
 * caller gets the events back as a success; the first failure ends the wait with that failure.
 */
class FollowBatchResult(
    @JvmField val sender: CallbackAdapter2,
    @JvmField val events: List<UasFollow>,
) {
    fun onSuccess() {
        sender.complete(Result.success(events))
    }

    fun onFailure(error: Throwable) {
        sender.complete(Result.failure<List<UasFollow>>(error))
    }
}
