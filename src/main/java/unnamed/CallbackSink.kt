package unnamed

/**
 * A helper whose role the kind picks, as the shrinker merged them. As a player logger (the
 * listener adapter's delegate) it is a CallbackOwner; kind 3 is the topic list merger of
 * TopicsFollowViewModel. Kinds 24, 28 and 29 are handed on as options and state stores.
 */
class CallbackSink(@JvmField val kind: Byte) : CallbackOwner {
    /**
     * The current topics in the followed list's state, order kept: a topic the followed list holds
     * is taken as its followed entry, any other as unfollowed (so a suggestion just unfollowed
     * offers Follow again); a followed topic the current list lacks is not added.
     */
    fun merge(current: List<FollowableTopic>, followed: List<FollowableTopic>, key: (FollowableTopic) -> Any?): List<FollowableTopic> {
        val byKey = followed.associateBy(key)
        return current.map { byKey[key(it)] ?: it.copy(followState = FollowState.UNFOLLOWED) }
    }
}
