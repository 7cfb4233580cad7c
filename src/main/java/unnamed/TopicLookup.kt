package unnamed

/** A topic looked up by id or by a notification menu entry (ConfigHolder6.findTopicById, findTopic) was found. */
data class TopicFound(@JvmField val topic: Any) 

/** The topic looked up is not among the topics (or they could not be loaded). */
object TopicNotFound
