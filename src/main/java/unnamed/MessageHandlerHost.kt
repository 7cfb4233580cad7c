package unnamed

/** A screen that hosts child screens and takes their messages on its bus. */
interface MessageHandlerHost : MessageHandlerOwner {
    fun messageHandler(): MessageHandlerMap = getMessageHandler()
}
