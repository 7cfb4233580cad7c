package unnamed

import unnamed.AccessibleText as p7
import unnamed.Alignment as k05

data class HeadToHeadParticipant2(
    val name: String,
    val imageSources: ArrayList<*>,
    val alignment: k05,
    val primaryScoreLabel: p7?,
    val secondaryScoreLabel: p7?
) {
    /**
     * Prints the name without the trailing 2.
     */
    override fun toString(): String =
        "HeadToHeadParticipant(name=" + name + ", imageSources=" + imageSources + ", alignment=" + alignment +
            ", primaryScoreLabel=" + primaryScoreLabel + ", secondaryScoreLabel=" + secondaryScoreLabel + ")"
}
