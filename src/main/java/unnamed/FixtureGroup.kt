package unnamed

import kotlin.time.Instant

/**
 * A group of fixtures as CardMapper.buildMatchCards turns it into one card container: each
 * fixture with its two teams, result, broadcast, status, start time, header details and texts.
 * Nothing in the tree builds one; the fields are the ones the card builder reads.
 */
data class FixtureGroup(val fixtures: List<Fixture>) {

    data class Fixture(
        val home: Team,
        val away: Team,
        val outcome: MatchOutcome?,
        val broadcast: CardLink?,
        val status: Status,
        val startTime: Instant?,
        val details: Details,
        val title: String?,
        val primaryText: TextValue?,
        val secondaryText: TextValue?,
    )

    /**
     * One team of a fixture: its name, badge images, reference and score texts, and [index], its
     * place on the card (CardMapper sorts the two teams with IndexedComparator).
     */
    data class Team(
        val name: String,
        val images: List<Image>,
        val ref: TeamRef,
        val primaryText: TextValue?,
        val secondaryText: TextValue?,
        val index: Int,
    )

    data class Image(val url: String)

    data class TeamRef(val id: String)

    data class TextValue(val value: String)

    /** The header of a fixture: its category, time label ("TBC" while the time is not confirmed) and subtitle. */
    data class Details(val category: Category, val timeLabel: String?, val subtitle: String?)

    data class Category(val title: String?)

    /**
     * The fixture's status. Each of the seven has its own card style (FirstStatusStyle to
     * SeventhStatusStyle, by ordinal); their names are not shown in the tree.
     */
    enum class Status { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH }
}
