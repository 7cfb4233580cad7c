/*
 * A postponed match event with team, league, state and short texts and a URL. Value equality
 * covers all six fields.
 */
package unnamed

class PostponedMatch(
    override val homeTeamName: String,
    override val awayTeamName: String,
    override val leagueName: String,
    val stateText: String,
    val shortCriticalText: String,
    override val url: String,
) : PostEventBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other PostEventBase types never equal this one, even with the same teams and URL.
        if (other !is PostponedMatch) return false

        if (homeTeamName != other.homeTeamName) return false
        if (awayTeamName != other.awayTeamName) return false
        if (leagueName != other.leagueName) return false
        if (stateText != other.stateText) return false
        if (shortCriticalText != other.shortCriticalText) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplying by 31 before adding.
        var result = homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + leagueName.hashCode()
        // the empty flag adds nothing but one more factor of 31
        result = 31 * result
        result = 31 * result + stateText.hashCode()
        result = 31 * result + shortCriticalText.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        // The output includes a flag= entry that holds no field value.
        return "Postponed(homeTeamName=$homeTeamName, awayTeamName=$awayTeamName" +
                ", leagueName=$leagueName, flag=, stateText=$stateText" +
                ", shortCriticalText=$shortCriticalText, url=$url)"
    }
}
