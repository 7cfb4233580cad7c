package unnamed

/**
 * The shrunk name TopicCarousel2 implements for its config role: whether the topics carousel is
 * switched on in the remote config.
 */
interface etb {
    fun isReady(): Boolean
}
