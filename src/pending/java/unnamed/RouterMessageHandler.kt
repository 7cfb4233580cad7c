package unnamed

/**
 * A screen's handler that passes a message on up: what reaches it on [router] (kind 3, the
 * edit-topics fragment's app bar message, which it dispatches to itself when its view goes) is
 * sent to the nearest parent screen that handles that message class, so the shell shows its app
 * bar again.
 */
class RouterMessageHandler(private val router: MessageHandlerMap, @JvmField val kind: Byte) : (Any) -> Unit {
    override fun invoke(message: Any) {
        router.sendToParentFragment(message)
    }
}
