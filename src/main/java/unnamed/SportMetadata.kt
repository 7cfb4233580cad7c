/*
 * Holds a sport's id with optional analytics, name, share URL and advertising flag. Two instances
 * are equal only when all five fields match, where null matches only null.
 */
package unnamed

class SportMetadata(
    val id: String,
    val analytics: SportAnalytics?,
    val name: String?,
    val shareUrl: String?,
    val allowAdvertising: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SportMetadata) return false

        if (id != other.id) return false
        if (analytics != other.analytics) return false
        if (name != other.name) return false
        if (shareUrl != other.shareUrl) return false
        if (allowAdvertising != other.allowAdvertising) return false

        return true
    }

    /**
     * Each nullable field adds 0 when it is null, so different sets of null fields can still
     * collide in the hash. `equals` still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (analytics?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        // `allowAdvertising` has three states: true, false and null. Null counts as its own value,
        // not as false.
        result = 31 * result + (allowAdvertising?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SportMetadata(id=$id, analytics=$analytics, name=$name, shareUrl=$shareUrl, allowAdvertising=$allowAdvertising)"
    }
}
