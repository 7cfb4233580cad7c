/*
 * Holds a game status, two Team values, date properties, a competition label, two optional heading
 * labels and two optional links as a Topic2. Equality, hashing and toString each read all nine
 * values in one fixed order. Two instances with the same values therefore compare equal and hash
 * alike.
 */
package unnamed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link as ContentLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

class HeadToHeadData(
    val gameStatus: ViewUtils,
    val firstTeam: Team,
    val secondTeam: Team,
    val dateProperties: ContentPadding,
    val competitionLabel: String,
    val primaryHeadingLabel: String?,
    val secondaryHeadingLabel: String?,
    link: ContentLink?,
    footerLink: ContentLink?
) : Topic2 {
    /**
     * The parameter's type, ContentLink, is an import alias of the same Link class, so it is
     * stored without any conversion.
     */
    val link: Link? = link
    val footerLink: Link? = footerLink

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadToHeadData) return false

        // Teams are compared by position, so swapping firstTeam and secondTeam makes two instances
        // unequal.
        return gameStatus == other.gameStatus &&
            firstTeam == other.firstTeam &&
            secondTeam == other.secondTeam &&
            dateProperties == other.dateProperties &&
            competitionLabel == other.competitionLabel &&
            primaryHeadingLabel == other.primaryHeadingLabel &&
            secondaryHeadingLabel == other.secondaryHeadingLabel &&
            link == other.link &&
            footerLink == other.footerLink
    }

    override fun hashCode(): Int {
        var result = gameStatus.hashCode()
        result = 31 * result + (firstTeam.hashCode())
        result = 31 * result + secondTeam.hashCode()
        result = 31 * result + dateProperties.hashCode()
        result = 31 * result + competitionLabel.hashCode()
        // A null optional field adds 0 here, as in the nulls-equal rule of equals; for example, a
        // null label leaves result unchanged before the next multiply by 31.
        result = 31 * result + (primaryHeadingLabel?.hashCode() ?: 0)
        result = 31 * result + (secondaryHeadingLabel?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (footerLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "HeadToHeadData(" +
            "gameStatus=$gameStatus, " +
            "firstTeam=$firstTeam, " +
            "secondTeam=$secondTeam, " +
            "dateProperties=$dateProperties, " +
            "competitionLabel=$competitionLabel, " +
            "primaryHeadingLabel=$primaryHeadingLabel, " +
            "secondaryHeadingLabel=$secondaryHeadingLabel, " +
            "link=$link, " +
            "footerLink=$footerLink)"
}
