package unnamed

/** A fragment or activity with a message bus that other screens can dispatch to. */
interface MessageHandlerOwner {
    fun getMessageHandler(): MessageHandlerMap
}
