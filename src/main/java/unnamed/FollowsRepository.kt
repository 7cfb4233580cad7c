package unnamed

/** The user's follows on the follows service: a list of follow and unfollow requests is sent in FollowBatchSender's batches. */
class FollowsRepository(private val sender: UasFollowSender) {
    suspend fun updateFollows(follows: List<UasFollow>): Result<List<UasFollow>> = sender.sendFollows(follows)
}
