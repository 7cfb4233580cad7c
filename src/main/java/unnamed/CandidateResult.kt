package unnamed

/** One party's result in a contest: seats, gains, the candidate, votes and share. */
class CandidateResult(
    @JvmField val party: Party,
    @JvmField val seats: Int,
    @JvmField val gainedSeats: Int?,
    @JvmField val candidateName: String?,
    @JvmField val voteCount: Long?,
    @JvmField val voteShare: Double?,
    @JvmField val imageUrl: String?,
    @JvmField val percentage: Double?,
) {
    /** A party: its name, colours (as sent, unchecked) and code. */
    class Party(
        @JvmField val name: String?,
        @JvmField val primaryColor: String?,
        @JvmField val secondaryColor: String?,
        @JvmField val code: PartyCode,
    )
}
