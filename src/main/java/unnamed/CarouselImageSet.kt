package unnamed

/**
 * One entry of the topic carousel's images (TaggedHolder4.fetchCarouselImages keeps each key of
 * TopicCarouselImages.images with its image URLs).
 */
data class CarouselImageSet(val key: String, val urls: List<String>)
