/*
 * Holds a list of followed items and a list of suggestions for kotlinx.serialization. Suggestions
 * fall back to an empty list when the input omits them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FollowsData(
    val follows: List<FollowItem>,
    val suggestions: List<FollowItem> = emptyList(),
) {
    /**
     * Two holders are equal when both lists are equal element by element, and hashCode combines
     * the same two lists, so equal holders hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowsData) return false
        if (follows != other.follows) return false
        if (suggestions != other.suggestions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = follows.hashCode()
        result = 31 * result + suggestions.hashCode()
        return result
    }

    override fun toString(): String {
        return "FollowsDataHolder(follows=$follows, suggestions=$suggestions)"
    }
}
