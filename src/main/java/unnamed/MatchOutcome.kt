package unnamed

/** How a fixture ended: a win for the team whose id is [winnerId], or [DRAW]. */
class MatchOutcome(val winnerId: String?) {
    companion object {
        @JvmField
        val DRAW = MatchOutcome(null)
    }
}
