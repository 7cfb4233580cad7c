package unnamed

/**
 * A user action to send to the analytics dispatcher (TaggedWrapper.trackVideoEvent): the action
 * ("display", "click", "activate"), its category ("publisher", "mv_test") and its parameters.
 */
data class UserAction(val action: String, val category: String, val params: Map<String, *>)
