package unnamed

/** Keeps the callback a response is delivered to on the caller's thread. */
class ResponseCallbackHolder(@JvmField val callback: ResponseCallback)
