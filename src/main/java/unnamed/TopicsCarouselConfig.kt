package unnamed

/**
 * The config role TopicCarousel2 implements: whether the topics carousel is
 * switched on in the remote config.
 */
interface TopicsCarouselConfig {
    fun isReady(): Boolean
}
