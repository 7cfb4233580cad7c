package unnamed

/** Loading the topics failed: the response was not a TopicsResponse (SportAppAdapter.transform). */
class TopicLoadError(message: String?, cause: Throwable?) : Exception(message, cause)
