package unnamed

/**
 * Implemented by TopicCarousel2 beside its repository roles; its companion is the All Sport
 * page's load step: TopicCarousel2.fetchResult calls TopicsCarouselLoader.loadResult(repository) and maps
 * the Outcome it gets (Success: the content; Failure: an error state).
 */
interface TopicsCarouselLoader {
    companion object {
        /** Loads what [repository] fetches. */
        suspend fun loadResult(repository: TopicsCarouselRepository): Any = repository.fetchImages()
    }
}
