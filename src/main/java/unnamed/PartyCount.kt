package unnamed

/**
 * Count data for a party.
 *
 * @property party The party these counts relate to.
 *
 * @property count The count for this party.
 *
 * @property countAccessibleDescription The accessible description for the party count.
 *
 * @property change The change in [count].
 *
 * @property changeAccessibleDescription The accessible description for the change in count.
 *
 * @property notContestedCount The not contested count for this party.
 *
 * @property notContestedCountAccessibleDescription The accessible description
 * for the not contested count.
 *
 * @property seatsShare The seats share of this party.
 */
data class PartyCount(
    val party: Party2,
    val count: Int,
    val countAccessibleDescription: String?,
    val change: Int?,
    val changeAccessibleDescription: String?,
    val notContestedCount: Int?,
    val notContestedCountAccessibleDescription: String?,
    val seatsShare: Float?,
) {
    /**
     * The output is labelled Count, not PartyCount. Fields appear in declaration order, and absent
     * optional values print as null, for example change=null.
     */
    override fun toString(): String =
        "Count(party=" + party + ", count=" + count + ", countAccessibleDescription=" + countAccessibleDescription +
            ", change=" + change + ", changeAccessibleDescription=" + changeAccessibleDescription +
            ", notContestedCount=" + notContestedCount +
            ", notContestedCountAccessibleDescription=" + notContestedCountAccessibleDescription +
            ", seatsShare=" + seatsShare + ")"
}
