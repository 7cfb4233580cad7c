package unnamed

/** The source of a followed-topics update: whether it is worth publishing, and its events. */
interface FollowedTopicsUpdateSender {
    fun isWorthy(): Boolean

    fun getEvents(): List<Any?>
}
