package unnamed

import kotlin.reflect.KClass

/** One registered handler of a message bus: the function and the message class it takes. */
class MessageHandlerEntry<T : Any>(val handler: (T) -> Any?, val messageClass: KClass<T>) : (Any) -> Unit {
    /**
     * The form the fragments build it in (as TypedMessageHandler): [kind] is the merged-class selector
     * of that name (18, 20, 21 are all this role) and changes nothing. The handler may be any function
     * of the message (the page routes, FragmentNavigationAction, return a value that is dropped).
     */
    constructor(handler: (T) -> Any?, messageClass: KClass<T>, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(handler, messageClass)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Any) {
        handler(message as T)
    }
}
