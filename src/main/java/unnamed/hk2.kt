package unnamed

/**
 * The shrunk name TopicCarousel2 implements beside its repository roles; its companion is the
 * carousel's load step: TopicCarousel2.fetchResult calls hk2.loadResult(repository) and maps the
 * Outcome it gets (Success: the content; Failure: an error state).
 */
interface hk2 {
    companion object {
        /** Loads the carousel's images from [repository]. */
        suspend fun loadResult(repository: TopicsCarouselRepository): Any = repository.fetchImages()
    }
}
