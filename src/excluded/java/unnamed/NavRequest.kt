/*
 * Value object for navigation to a destination id, whose equality and hashing compare the argument
 * Bundle by content, so requests built separately with equal arguments match and can serve as map
 * keys.
 */
package unnamed

import android.os.Bundle

/**
 * Holds a destination id together with optional navigation options and arguments.
 */
public class NavRequest(public val destinationId: Int) {
    /**
     * Arguments for the destination.
     */
    public var arguments: Bundle? = null

    public var navOptions: NavOptions? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRequest) return false
        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        val currentArgs = arguments
        val otherArgs = other.arguments
        return when {
            // The same instance, or both null, counts as equal; only one being null does not.
            currentArgs == otherArgs -> true
            currentArgs == null || otherArgs == null -> false
            else -> currentArgs.contentEquals(otherArgs)
        }
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        val args = arguments
        // A null Bundle adds no step: destinationId 5 with no options or arguments hashes to 31 *
        // 5 = 155.
        return if (args != null) {
            result = 31 * result + args.contentHashCode()
            result
        } else {
            result
        }
    }

    override fun toString(): String {
        val s = StringBuilder(javaClass.simpleName)
        // Arguments are not printed; id 255 gives NavRequest(0xff).
        s.append("(0x")
        s.append(Integer.toHexString(destinationId))
        s.append(")")
        navOptions?.let { navOptions ->
            s.append(" navOptions=")
            s.append(navOptions)
        }
        return s.toString()
    }
}
