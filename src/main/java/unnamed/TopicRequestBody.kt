package unnamed

/** The result a sign-in flow ends with; a [status] means the flow has more to report after completing. */
class TopicRequestBody(@JvmField val status: Any?)
