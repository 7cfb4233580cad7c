package unnamed

/**
 * A repository's one suspend fetch: the topics carousel's images (TopicCarousel2's images role:
 * the images API at the configured URL, mapped by its TopicImagesMapper mapper) and the all-sport page
 * (AllSportRepository). The All Sport page's load (TopicCarousel2.fetchResult) asks it through
 * TopicsCarouselLoader.loadResult.
 */
interface TopicsCarouselRepository {
    suspend fun fetchImages(): Outcome
}
