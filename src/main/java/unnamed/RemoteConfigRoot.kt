/*
 * A serializable wrapper pairing a remote config with its content type string. It is compared by
 * value over both fields.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.RemoteConfig as RemoteConfig2

@Serializable
class RemoteConfigRoot(
    val data: RemoteConfig2,
    val contentType: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfigRoot) return false

        if (data != other.data) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, matching the fields equals compares.
        var result = data.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteConfigRoot(data=$data, contentType=$contentType)"
    }

    /**
     * The kotlinx.serialization plugin attaches the generated serializer() to this companion.
     */
    companion object
}
