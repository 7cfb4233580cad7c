/*
 * Holds explainer labels, a title and a content list of any element type.
 */
package unnamed

data class Explainer2(
    val label: String,
    val labelAccessibleDescription: String,
    val contentTitle: String,
    val content: ArrayList<*>,
) {
    /**
     * The output names the class Explainer, not Explainer2.
     */
    override fun toString(): String =
        "Explainer(label=$label, labelAccessibleDescription=$labelAccessibleDescription, " +
            "contentTitle=$contentTitle, content=$content)"
}
