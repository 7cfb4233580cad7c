/*
 * Holds a match's running score and an optional penalty-shootout score, with value equality over
 * both fields.
 */
package unnamed

import unnamed.Scores as TeamScore

class FootballEventScores(
    val running: TeamScore,
    val penaltyShootout: TeamScore?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FootballEventScores) return false

        if (running != other.running) return false
        if (penaltyShootout != other.penaltyShootout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = running.hashCode()
        // A missing shootout adds 0 to the hash, and it is equal only to another missing shootout.
        result = 31 * result + (penaltyShootout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FootballEventScores(running=$running, penaltyShootout=$penaltyShootout)"
    }
}
