/*
 * Pairs a team name with an untyped list of URLs. Two instances are equal when both names match
 * and the lists are equal element by element, in order.
 */
package unnamed

class TopicsCarouselImages(
    val teamName: String,
    val teamUrl: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TopicsCarouselImages) return false

        if (teamName != other.teamName) return false
        if (teamUrl != other.teamUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teamName.hashCode()
        result = 31 * result + teamUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopicsCarouselImages(teamName=$teamName, teamUrl=$teamUrl)"
    }
}
