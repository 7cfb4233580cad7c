package unnamed

import kotlin.time.Instant as LastUpdatedTime

/**
 * One head-to-head match: when it is, where it stands, its two participants, the current winner,
 * its headings and the link it opens.
 */
data class HeadToHeadModel(
    val dateInstant: LastUpdatedTime?,
    val date: MatchDate,
    val status: MatchStatus,
    val competitionLabel: String,
    val participant1: HeadToHeadParticipant2,
    val participant2: HeadToHeadParticipant2,
    val winner: Winner?,
    val primaryHeading: AccessibleText?,
    val secondaryHeading: AccessibleText?,
    val link: Link2?,
)
