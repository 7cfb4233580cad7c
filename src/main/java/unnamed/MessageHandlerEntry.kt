package unnamed

import kotlin.reflect.KClass

/** One registered handler of a message bus: the function and the message class it takes. */
class MessageHandlerEntry<T : Any>(val handler: (T) -> Unit, val messageClass: KClass<T>) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Any) {
        handler(message as T)
    }
}
