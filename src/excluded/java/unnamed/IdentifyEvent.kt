/*
 * Identify command that passes its encoded identifier to the superclass, with equality, hashing
 * and text form based on the identifier alone.
 */
package unnamed

class IdentifyEvent(
    val identifier: String
) : ChannelAction(CommandType.IDENTIFY, DismissalFlag.instance.encode(identifier)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifyEvent) return false

        return this.identifier == other.identifier
    }

    override fun hashCode(): Int {
        return this.identifier.hashCode()
    }

    override fun toString(): String {
        return "Identify(identifier=${this.identifier})"
    }
}
