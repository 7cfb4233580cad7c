package unnamed

/**
 * A team of a head-to-head fixture as its header row reads it: name and logo, and the rating
 * label, suffix and result (TeamResult) shown beside them.
 */
class Team(
    @JvmField val name: String,
    @JvmField val logoUrl: String?,
    @JvmField val ratingLabel: String?,
    @JvmField val ratingSuffix: String?,
    @JvmField val score: TeamResult,
)
