package unnamed

/**
 * The shrunk name TopicCarousel2 implements beside its repository roles; its companion is the
 * All Sport page's load step: TopicCarousel2.fetchResult calls hk2.loadResult(repository) and maps
 * the Outcome it gets (Success: the content; Failure: an error state).
 */
interface hk2 {
    companion object {
        /** Loads what [repository] fetches. */
        suspend fun loadResult(repository: TopicsCarouselRepository): Any = repository.fetchImages()
    }
}
