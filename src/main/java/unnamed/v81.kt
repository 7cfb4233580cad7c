package unnamed

/**
 * The shrunk name of the topics carousel's content mapper (TopicCarousel2.fetchResult): turns the
 * loaded value of a Success into the carousel's content. Handed in; its body is not shown in the tree.
 */
fun interface v81 {
    fun invoke(value: Any?): Any?
}
