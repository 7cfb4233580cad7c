package unnamed

/**
 * The follows service's topics response as SportAppAdapter.transform maps it to followable
 * topics: each topic's id, title and its extra text (the hint the topic row shows).
 */
class TopicsResponse(@JvmField val topics: List<TopicDto>)

/** One topic of a TopicsResponse; a topic with no id or title is dropped. */
class TopicDto(@JvmField val id: String?, @JvmField val title: String?, @JvmField val extra: String?)
