package unnamed

/**
 * A screen's message dispatcher (MessageFragment2 builds one over its registry; onboarding's host
 * hands one in as its context): a message goes to the registry's handler for its class, and one
 * that no handler takes goes to [unhandled].
 */
class MessageDispatcher(private val registry: MessageHandlerMap, private val unhandled: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun dispatchMessage(message: Any): Boolean {
        if (registry.dispatchMessage(message)) return true
        val fallback = unhandled as? (Any) -> Any? ?: return false
        fallback(message)
        return true
    }
}
