package unnamed

/**
 * What the topics carousel shows once loaded (TopicCarousel2.fetchResult wraps it in a loaded
 * state): the topics carousel model, its list of carousel items.
 */
typealias CarouselContent = TopicsCarouselModel
