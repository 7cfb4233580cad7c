package unnamed

/**
 * The shrunk name of the All Sport page's content mapper (TopicCarousel2.fetchResult): turns the
 * loaded value of a Success into the page's content (CoreServices hands in the all-sport mapper).
 */
fun interface v81 {
    fun invoke(value: Any?): Any?
}
