/*
 * Tournament name with an optional disambiguated form, compared and hashed by both fields.
 */
package unnamed

class TournamentName(
    val name: String,
    val disambiguatedName: String?,
) {

    public override fun toString(): String = "FootballEventTournamentName(name=" + name + ", disambiguatedName=" + disambiguatedName + ")"

    fun displayName(): String {
        // Prefers the disambiguated form and falls back to name when it is null, so ("Cup", null)
        // shows Cup.
        return disambiguatedName ?: name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TournamentName) {
            return false
        }
        return name == other.name && disambiguatedName == other.disambiguatedName
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + (disambiguatedName?.hashCode() ?: 0)
    }
}
