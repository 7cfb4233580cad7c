/*
 * Event value carrying a name, type, attributes, two timestamps and an optional push message.
 * Equality, hashing and text are all built from the six fields in declaration order.
 */
package unnamed

import com.urbanairship.push.PushMessage

class StartEvent(
    val name: String,
    val type: String,
    val content: EventAttributes,
    val timestamp: Long,
    val dismissalTimestamp: Long?,
    val message: PushMessage?
) : LiveUpdateEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartEvent) {
            return false
        }
        if (name != other.name) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (timestamp != other.timestamp) return false
        if (dismissalTimestamp != other.dismissalTimestamp) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null dismissalTimestamp or message adds 0 at its step. Two events that differ only in
        // which of these is null can therefore hash alike while staying unequal.
        result = 31 * result + (dismissalTimestamp?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text begins with Start rather than the class name.
        return "Start(" +
            "name=$name, " +
            "type=$type, " +
            "content=$content, " +
            "timestamp=$timestamp, " +
            "dismissalTimestamp=$dismissalTimestamp, " +
            "message=$message" +
            ")"
    }
}
