package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The message bus of one fragment or activity: at most one handler for each message class.
 *
 * A dispatched message goes to this owner's handler for its class; when there is none, it goes on
 * down to the child fragments that own a bus, in the order the fragment manager holds them, until
 * one of them handles it. A message sent to the parent goes up the fragment chain (then to the
 * activity) to the first owner with a handler for it. Messages nobody handles are dropped.
 */
class MessageHandlerMap(val owner: Any) {

    /**
     * Handlers by message class. Registration copies this map, adds one entry and stores the copy,
     * so the map is never changed in place. A handler is a function of the message. The map is
     * untyped, as the registering screens copy it (`handlers as Map<Any?, Any?>`).
     */
    @JvmField
    var handlers: Map<Any?, Any?> = emptyMap()

    /** The remote config the search handlers work with (ActionDispatcher4 kind 26 sets it). */
    @JvmField
    var context: Any? = null

    /** The toggle control refreshed when the remote config changes (nothing in the tree sets it). */
    @JvmField
    var control: Any? = null

    /** Handles [message] here or in the first child owner that can; true when one did. */
    fun dispatchMessage(message: Any): Boolean {
        if (handleHere(message)) return true
        for (child in childOwners()) {
            if (child.getMessageHandler().dispatchMessage(message)) return true
        }
        return false
    }

    fun handle(message: Any): Boolean = dispatchMessage(message)

    /** Hands [message] to the nearest ancestor owner that has a handler for it. */
    fun sendToParentFragment(message: Any): Boolean {
        var parent = parentOwner()
        while (parent != null) {
            val bus = parent.getMessageHandler()
            if (bus.handleHere(message)) return true
            parent = bus.parentOwner()
        }
        return false
    }

    /** Dispatches [message] on the bus of this owner's child fragment tagged [tag], if it has one. */
    fun sendToChild(message: Any, tag: String): Boolean {
        val fragment = owner as? Fragment ?: return false
        if (!fragment.isAdded) return false
        val child = fragment.childFragmentManager.findFragmentByTag(tag) as? MessageHandlerOwner ?: return false
        return child.getMessageHandler().dispatchMessage(message)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleHere(message: Any): Boolean {
        val handler = handlers[message::class] ?: return false
        (handler as (Any) -> Any?).invoke(message)
        return true
    }

    private fun childOwners(): List<MessageHandlerOwner> {
        val manager = when (owner) {
            is Fragment -> if (owner.isAdded) owner.childFragmentManager else return emptyList()
            is FragmentActivity -> owner.supportFragmentManager
            else -> return emptyList()
        }
        return manager.fragments.filterIsInstance<MessageHandlerOwner>()
    }

    private fun parentOwner(): MessageHandlerOwner? {
        if (owner !is Fragment) return null
        var parent = owner.parentFragment
        while (parent != null) {
            if (parent is MessageHandlerOwner) return parent
            parent = parent.parentFragment
        }
        return owner.activity as? MessageHandlerOwner
    }
}

/**
 * Registers [handler] for messages of class [T]. Each message class may have only one handler, so
 * a second registration for [T] throws.
 */
inline fun <reified T : Any> MessageHandlerMap.onMessage(noinline handler: (T) -> Unit) {
    val messageClass = T::class
    check(!handlers.containsKey(messageClass)) {
        "Only one message handler should be set for this message class : " + messageClass.simpleName
    }
    val updated = handlers.toMutableMap()
    updated[messageClass] = MessageHandlerEntry(handler, messageClass)
    handlers = updated.toMap()
}
