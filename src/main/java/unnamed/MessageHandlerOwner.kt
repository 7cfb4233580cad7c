package unnamed

/**
 * A fragment or activity with a message bus that other screens can dispatch to. A screen gives
 * its bus as [getMessageHandler], as [messageRouter] (the edit-topics and what's-new fragments) or as
 * [messageHandlers] (the onboarding host); each reads the next, so an owner overrides one of the three.
 */
interface MessageHandlerOwner {
    val messageHandlers: MessageHandlerMap
        get() = getMessageHandler()

    val messageRouter: MessageHandlerMap
        get() = messageHandlers

    fun getMessageHandler(): MessageHandlerMap = messageRouter
}

/**
 * An owner that gives its bus as [messageHandlerMap]: the launch screen, which names this type MessageHandlerOwner
 * (an import alias). The name is not on [MessageHandlerOwner] itself, as the web page keeps a private field so named.
 */
interface MessageHandlerMapOwner : MessageHandlerOwner {
    val messageHandlerMap: MessageHandlerMap

    override fun getMessageHandler(): MessageHandlerMap = messageHandlerMap
}
