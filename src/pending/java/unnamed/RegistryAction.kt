package unnamed

/**
 * A page's handler for the messages its host acts on (HandlerFragment kinds 8-10: the app-bar
 * messages; ErrorPageFragment kinds 13 and 14: the error page's): the message goes up from the
 * page's bus to the nearest parent that handles it.
 */
class RegistryAction(@JvmField val registry: MessageHandlerMap, @JvmField val kind: Byte) : (Any) -> Unit {
    override fun invoke(message: Any) {
        registry.sendToParentFragment(message)
    }
}
