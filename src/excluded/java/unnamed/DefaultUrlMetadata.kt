/*
 * Holds a URL with its Metadata3, passes both to BufferingCounterPair and returns them from the
 * getters. Equality needs both fields to match, and the hash is 31 times the URL hash plus the
 * metadata hash, so equal objects hash alike.
 */
package unnamed

class DefaultUrlMetadata(
    private val url : String,
    private val metadata : Metadata3
) : BufferingCounterPair(url, metadata) {
    override fun getMetadata(): Metadata3 {
        return metadata
    }

    override fun getUrl(): String {
        return url
    }

    override fun equals(other: Any?) : Boolean {
        return if (this === other) {
            true
        } else {
            (other is DefaultUrlMetadata)
            && (url == other.url)
            && (metadata == other.metadata)
        }
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result *= 31
        result += metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "Default(url=$url, metadata=$metadata)"
    }
}
