package unnamed

/**
 * The homepage topics carousel (TaggedHolder4 kind 13 implements it): whether the remote config
 * enables it, and loading it (the carousel's images and the followable topics, as a Success with a
 * TopicCarousel, or a Failure). Its companion's loadImages(ValueNode), which fetches the image
 * map, is not shown in the tree.
 */
interface TopicsCarouselUseCase {
    suspend fun loadCarousel(): Outcome

    fun isEnabled(): Boolean
}
