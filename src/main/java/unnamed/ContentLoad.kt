/*
 * Screen event that names content by identifier and compares, hashes and prints as a value over
 * identifier and content type.
 */
package unnamed

/**
 * Identifies content to load; its content type is always "extract".
 */
class ContentLoad(
    @JvmField val contentIdentifier: String
) : ScreenEvent {
    @JvmField val contentType: String = "extract"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentLoad) return false
        return contentIdentifier == other.contentIdentifier && contentType == other.contentType
    }

    /**
     * The type is a constant, so only the identifier varies: "a" hashes to "a".hashCode() * 31 +
     * "extract".hashCode().
     */
    override fun hashCode(): Int = contentIdentifier.hashCode() * 31 + contentType.hashCode()

    override fun toString(): String =
        "ContentLoad(contentIdentifier=$contentIdentifier, contentType=$contentType)"
}
