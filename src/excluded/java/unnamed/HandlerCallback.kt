/*
 * A value type whose equality compares the action by reference and compares the update and the
 * message with equals.
 */
package unnamed

import com.urbanairship.push.PushMessage

data class HandlerCallback(val action: HandlerAction, val update: HandlerUpdate, val message: PushMessage?) {
    override fun equals(other: Any?): Boolean = when (other) {
        is HandlerCallback -> action === other.action && update == other.update && message == other.message
        else -> false
    }

    override fun hashCode(): Int {
        var hash = action.hashCode()
        hash = 31 * hash + update.hashCode()
        // A null message adds 0; otherwise the hash of its e field is mixed in.
        hash = 31 * hash + (if (message == null) 0 else message.e.hashCode())
        return hash
    }
}
