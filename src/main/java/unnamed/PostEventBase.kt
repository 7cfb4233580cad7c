package unnamed

/**
 * A football match as a live-score notification shows it: the two teams, the league and the page
 * the notification opens.
 */
abstract class PostEventBase {
    abstract val homeTeamName: String
    abstract val awayTeamName: String
    abstract val leagueName: String
    abstract val url: String?
}
