package unnamed

/**
 * The shrunk name TopicCarousel2 implements for its images role (fetchImages): the topics carousel
 * repository.
 */
interface rcc : TopicsCarouselRepository
