package unnamed

/**
 * A helper whose role the kind picks, as the shrinker merged them. As a player logger (the
 * listener adapter's delegate) it is a CallbackOwner; kind 3 is the topic list merger of
 * TopicsFollowViewModel. Kinds 24, 28 and 29 are handed on as options and state stores.
 */
class CallbackSink(@JvmField val kind: Byte) : CallbackOwner {
    /**
     * The current list with each item replaced by the update of the same key, order kept; items
     * without an update stay as they are and updates for unknown keys are not added.
     */
    fun <T> merge(current: List<T>, updates: List<T>, key: (T) -> Any?): List<T> {
        val byKey = updates.associateBy(key)
        return current.map { byKey[key(it)] ?: it }
    }
}
