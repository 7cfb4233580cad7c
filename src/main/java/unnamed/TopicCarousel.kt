package unnamed

/** The homepage's topic carousel: its image sets and its topics. */
data class TopicCarousel(
    val imageSets: Any?,
    val topics: List<Any?>,
) {
    constructor(topics: List<Any?>) : this(null, topics)
}
