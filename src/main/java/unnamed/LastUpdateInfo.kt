package unnamed

/** When a topic was last updated (epoch milliseconds), with the topic's id. */
data class LastUpdateInfo(val time: Long, val topicId: String?)
