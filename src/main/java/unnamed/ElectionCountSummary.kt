/*
 * Holds one party's election count figures: counts for label and bar, optional change, uncontested
 * count and seat share, with accessible descriptions.
 */
package unnamed

data class ElectionCountSummary(
        val party: ElectionParty,
        val countLabel: Int,
        val countBar: Int,
        val countAccessibleDescription: String?,
        val change: Int?,
        val changeAccessibleDescription: String?,
        val notContestedCount: Int?,
        val notContestedCountAccessibleDescription: String?,
        val seatsShare: Float?
)
