package unnamed

/** The content screen received a response for its page. */
class ResponseReceived(@JvmField val response: PageResponse) : Transaction2
