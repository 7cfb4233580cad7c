package unnamed

/**
 * The topics carousel's images mapper (TopicCarousel2.fetchImages): turns the
 * images API's answer (topic id to image URLs) into what the carousel keeps. Handed in; its body is
 * not shown in the tree.
 */
fun interface TopicImagesMapper {
    fun invoke(images: Map<*, *>): Any?
}
