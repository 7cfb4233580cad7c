/*
 * A tag with text and optional link data, whose equality covers only those two; both spacing
 * fields are fixed at Theme.
 */
package unnamed

internal class TopicTagData(
    val text: String,
    val linkData: LinkData?,
) : Topic2 {
    private val verticalOuterSpacing: SpacingMode = SpacingMode.Theme
    private val horizontalOuterSpacing: SpacingMode = SpacingMode.Theme

    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other is TopicTagData -> {
            (text == other.text) &&
                (linkData == other.linkData)
        }

        else -> false
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + linkData.hashCode()
        // The spacing fields never change, so mixing them into the hash still gives equal tags the
        // same hash; a null linkData hashes to 0.
        return 31 * (31 * result + verticalOuterSpacing.hashCode()) + horizontalOuterSpacing.hashCode()
    }

    override fun toString(): String =
        "TopicTagData(text=$text, linkData=$linkData, verticalOuterSpacing=$verticalOuterSpacing, " +
            "horizontalOuterSpacing=$horizontalOuterSpacing)"
}
