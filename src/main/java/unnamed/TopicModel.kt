package unnamed

/**
 * A topic a promo or headline links to; an attribution gives only a name and link.
 */
data class TopicModel(
    val name: String,
    val link: Link2?,
    val id: String?,
    val uasResourceId: String?,
    val image: ImageSourceData?,
)
