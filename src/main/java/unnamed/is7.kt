package unnamed

/**
 * The shrunk name of the topics carousel's images mapper (TopicCarousel2.fetchImages): turns the
 * images API's answer (topic id to image URLs) into what the carousel keeps. Handed in; its body is
 * not shown in the tree.
 */
fun interface is7 {
    fun invoke(images: Map<*, *>): Any?
}
