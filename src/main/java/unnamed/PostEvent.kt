/*
 * Carries one match update: team and league names, update and state texts, a link, running scores
 * and optional penalty shootout scores. hashCode and toString are written out by hand so that both
 * include a flag position between leagueName and updateText.
 */
package unnamed

data class PostEvent(
    override val homeTeamName: String,
    override val awayTeamName: String,
    override val leagueName: String,
    val updateText: String?,
    val stateText: String,
    val shortCriticalText: String,
    override val url: String,
    val running: Scores,
    val penaltyShootout: Scores?,
) : PostEventBase() {

    /**
     * Combines the fields in constructor order with the usual multiply-by-31 chain; each optional
     * field that is null contributes 0.
     */
    override fun hashCode(): Int {
        var result = homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + leagueName.hashCode()
        // The flag is always empty and adds a zero hash
        result = 31 * result
        result = 31 * result + (updateText?.hashCode() ?: 0)
        result = 31 * result + stateText.hashCode()
        result = 31 * result + shortCriticalText.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + running.hashCode()
        result = 31 * result + (penaltyShootout?.hashCode() ?: 0)
        return result
    }

    /**
     * The flag position is printed with nothing after its equals sign.
     */
    override fun toString(): String =
        "PostEvent(homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, leagueName=$leagueName, " +
            "flag=, updateText=$updateText, stateText=$stateText, shortCriticalText=$shortCriticalText, " +
            "url=$url, running=$running, penaltyShootout=$penaltyShootout)"
}
