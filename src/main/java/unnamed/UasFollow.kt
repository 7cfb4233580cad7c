/*
 * Value type whose equality covers resourceId, action and metaData, where a null metaData equals
 * only another null.
 */
package unnamed

class UasFollow(
    val resourceId: String,
    val action: String,
    val metaData: Map<String, String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UasFollow) return false

        if (resourceId != other.resourceId) return false
        if (action != other.action) return false
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        // The hash also mixes in the fixed "topic" string and an empty slot, matching toString;
        // equal objects still hash equally.
        val resourceType = "topic"
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + action.hashCode()
        // actionContext is always null and contributes 0
        result = 31 * result
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UASFollow(resourceId=$resourceId, resourceType=topic, action=$action, actionContext=null, metaData=$metaData)"
    }
}
