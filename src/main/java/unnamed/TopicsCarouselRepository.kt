package unnamed

/**
 * Where the topics carousel's images come from (TopicCarousel2's images role: the images API at the
 * configured URL, mapped by its is7 mapper). The carousel's load (TopicCarousel2.fetchResult) asks it
 * through hk2.loadResult.
 */
interface TopicsCarouselRepository {
    suspend fun fetchImages(): Outcome
}
