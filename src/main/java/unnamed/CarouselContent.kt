package unnamed

/**
 * What the All Sport page's load (TopicCarousel2.fetchResult, whose repository is the all-sport
 * repository) maps a success to and wraps in its loaded state: the page's loaded content.
 */
typealias CarouselContent = ContentLoaded

/** The loaded state of the All Sport page (a one-argument LoadedState beside the edit-topics one): its content. */
fun LoadedState(content: CarouselContent): AllSportUiState = content
