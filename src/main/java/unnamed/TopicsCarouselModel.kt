/*
 * Model that holds the list of carousel items in order.
 */
package unnamed

data class TopicsCarouselModel(
    val items: List<CarouselItem>
) : BaseModel()
