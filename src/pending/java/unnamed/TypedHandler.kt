package unnamed

import kotlin.reflect.KClass

/**
 * A handler entry of a message bus for one message class, as a fragment registers it: the
 * untyped message is cast to [messageClass] before [handler] gets it (as MessageHandlerEntry
 * does for a typed handler). [kind] is the merged-class selector the code passes (28) and changes
 * nothing.
 */
class TypedHandler(
    private val handler: (Any) -> Unit,
    @JvmField val messageClass: KClass<*>,
    @JvmField val kind: Byte,
) : (Any) -> Unit {
    override fun invoke(message: Any) {
        handler(messageClass.java.cast(message)!!)
    }
}
