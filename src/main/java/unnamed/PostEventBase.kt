package unnamed

/**
 * A match as a live-match card shows it: before kick-off ([PreEvent]), at full time ([PostEvent]),
 * suspended ([Suspended]) or postponed ([PostponedMatch]). Each state names both teams, the league
 * and the page to open; a suspended match may have no page.
 */
abstract class PostEventBase {
    abstract val homeTeamName: String
    abstract val awayTeamName: String
    abstract val leagueName: String
    abstract val url: String?
}
