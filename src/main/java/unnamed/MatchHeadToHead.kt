package unnamed

/**
 * A head-to-head match as SwitchFunction kind 6 describes it for accessibility (that file knows it
 * as HeadToHeadData through an import alias: the first-commit HeadToHeadData is another shape).
 * Nothing in the tree builds one; the fields are those the description reads.
 */
data class MatchHeadToHead(
    val gameStatus: GameStatus,
    val resultLabel: String?,
    val periodLabel: String?,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val competition: String,
    val dateProperties: MatchDateProperties,
)

/** One side of a head-to-head match: its name, its score and its secondary score (half time, aggregate, penalties). */
data class MatchTeam(val name: String, val score: String?, val secondaryScore: String?)

/** When a match that has not started is played: its date as shown, its length and its start time. */
data class MatchDateProperties(val formattedDate: String, val duration: String?, val startingTime: String)

/** The state of a head-to-head match, which picks how it is described. */
sealed class GameStatus

/** A status with nothing of its own to say: the default description. */
object BasicStatus : GameStatus()

/** A status shown as its own text (postponed, abandoned...). */
data class TextStatus(val text: String) : GameStatus() {
    override fun toString(): String = text
}

/** A match in play. */
object LiveStatus : GameStatus()

/** A match that has ended. */
object FinishedStatus : GameStatus()

/** A status given by a note on the match, read after the word "match". */
data class MatchNoteStatus(val note: String) : GameStatus() {
    override fun toString(): String = note
}

/** A match not started yet, with a preview to view. */
object PreviewStatus : GameStatus()

/** A status the app does not know: the default description. */
object FallbackStatus : GameStatus()

/** Accessibility descriptions of head-to-head matches. */
object MatchDescriptions {
    /** The competition and the two sides, in the form the other statuses begin with. */
    @JvmStatic
    fun defaultDescription(match: MatchHeadToHead): String =
        "${match.competition}, ${match.homeTeam.name}, ${match.awayTeam.name}"
}
