package unnamed

import kotlinx.serialization.Serializable

/** A head-to-head fixture's state, as HeadToHeadItem.status carries it (mapped to MatchStatus by the content mapper). */
@Serializable
enum class HeadToHeadStatus { ABANDONED, CANCELLED, MID_EVENT, POST_EVENT, POSTPONED, PRE_EVENT, SUSPENDED }
