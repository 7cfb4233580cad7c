/*
 * Holds the display state of a suspended match: both scores, the team and league names, two state
 * texts and an optional url, with equality, hash and string forms written by hand over those
 * values.
 */
package unnamed

public class Suspended(
    public val homeTeamScore: Int,
    public val awayTeamScore: Int,
    override val homeTeamName: String,
    override val awayTeamName: String,
    override val leagueName: String,
    public val stateText: String,
    public val shortCriticalText: String,
    override val url: String?
) : PostEventBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Suspended) return false
        // All eight constructor values must match, so a change to either score makes two instances
        // unequal.
        return homeTeamName == other.homeTeamName &&
                awayTeamName == other.awayTeamName &&
                leagueName == other.leagueName &&
                stateText == other.stateText &&
                shortCriticalText == other.shortCriticalText &&
                url == other.url &&
                homeTeamScore == other.homeTeamScore &&
                awayTeamScore == other.awayTeamScore
    }

    override fun hashCode(): Int {
        // The hash folds the fields in the same order as toString, multiplying by 31 at each step,
        // so equal instances always get equal hashes.
        var result = homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + leagueName.hashCode()
        // The always-empty flag adds no hash of its own.
        result = 31 * result
        result = 31 * result + stateText.hashCode()
        result = 31 * result + shortCriticalText.hashCode()
        // A null url hashes as 0 through Kotlin's nullable hashCode.
        result = 31 * result + url.hashCode()
        result = 31 * result + homeTeamScore.hashCode()
        result = 31 * result + awayTeamScore.hashCode()
        return result
    }

    override fun toString(): String {
        return "Suspended(homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, leagueName=$leagueName, " +
                "flag=, stateText=$stateText, shortCriticalText=$shortCriticalText, url=$url, " +
                "homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore)"
    }
}
