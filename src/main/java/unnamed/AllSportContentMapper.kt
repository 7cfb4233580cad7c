package unnamed

/**
 * The All Sport page's content mapper (TopicCarousel2.fetchResult): turns the
 * loaded value of a Success into the page's content (CoreServices hands in the all-sport mapper).
 */
fun interface AllSportContentMapper {
    fun invoke(value: Any?): Any?
}
