/*
 * Holds one head-to-head participant's name, image sources, alignment and two optional score
 * labels; toString names the class HeadToHeadParticipant, without the 2.
 */
package unnamed


data class HeadToHeadParticipant2(
    val name: String,
    val imageSources: ArrayList<*>,
    val alignment: Alignment,
    val primaryScoreLabel: AccessibleText?,
    val secondaryScoreLabel: AccessibleText?
) {
    override fun toString(): String =
        "HeadToHeadParticipant(name=" + name + ", imageSources=" + imageSources + ", alignment=" + alignment +
            ", primaryScoreLabel=" + primaryScoreLabel + ", secondaryScoreLabel=" + secondaryScoreLabel + ")"
}
