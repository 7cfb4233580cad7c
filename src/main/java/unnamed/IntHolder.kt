package unnamed

/**
 * A mutable Int shared with the code that counts with it: FollowBatchSender's completed-batch count
 * (BatchSuccessCallback adds to it), the pager's remembered start page, a collector's counters.
 */
class IntHolder(@JvmField var value: Int)
