/*
 * Channel token authentication whose equality, hash code and string form all depend only on
 * channelId.
 */
package unnamed

/**
 * Channel token authentication.
 */
public class ChannelTokenAuth(val channelId: String) : AuthMethod() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other AuthMethod type, or null, never equals this one.
        if (other !is ChannelTokenAuth) return false

        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int = channelId.hashCode()

    override fun toString(): String = "ChannelTokenAuth(channelId=$channelId)"
}
