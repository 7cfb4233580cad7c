package unnamed

import kotlinx.serialization.Serializable

/** Who leads a head-to-head fixture, as HeadToHeadItem.currentWinner carries it (mapped to Winner by the content mapper). */
@Serializable
enum class HeadToHeadWinner { HOME, AWAY, DRAW }
