package unnamed

/**
 * The follow change a topic page keeps on its request session ([RequestSession.w]) while the user is
 * asked to sign in (ComposeLambda4): the change, the follow it came from and the topics it covers.
 */
data class PendingFollowChange(
    val change: FollowStatusChange,
    val followData: FollowData,
    val topics: List<*>,
)
