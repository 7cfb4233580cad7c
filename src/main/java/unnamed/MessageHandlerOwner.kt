package unnamed

/**
 * A fragment or activity with a message bus that other screens can dispatch to. A screen gives
 * its bus either as [getMessageHandler] or, as the edit-topics and what's-new fragments do, as
 * [messageRouter]; each reads the other, so an owner overrides one of the two.
 */
interface MessageHandlerOwner {
    val messageRouter: MessageHandlerMap
        get() = getMessageHandler()

    fun getMessageHandler(): MessageHandlerMap = messageRouter
}
