package unnamed

/** The topics carousel's content once loaded (TopicCarousel2.fetchResult). */
data class CarouselLoaded(@JvmField val content: CarouselContent) : ContentState

/**
 * The loaded state in the topics carousel's shape: LoadedState(content), beside the edit-topics
 * LoadedState(items, source) (two shapes under one name; the carousel's is this one).
 */
fun LoadedState(content: CarouselContent): ContentState = CarouselLoaded(content)
