/*
 * Data class pairing a count and its change with full and short headings, colours and display
 * texts.
 */
package unnamed

internal data class CountSummary(
    val countValue: Int,
    val changeValue: Int,
    val heading: String,
    val abbreviatedHeading: String,
    val backgroundColour: String,
    val textColour: String?,
    val countValueText: String,
    val changeValueText: String
) {
    /**
     * Hashes the same eight fields that the generated equals compares, only in another order, so
     * equal summaries hash equal. The Int fields are added directly, and a null textColour counts
     * as 0.
     */
    override fun hashCode(): Int {
        var result = heading.hashCode()
        result = result * 31 + abbreviatedHeading.hashCode()
        result = result * 31 + backgroundColour.hashCode()
        result = result * 31 + (textColour?.hashCode() ?: 0)
        result = result * 31 + countValue
        result = result * 31 + countValueText.hashCode()
        result = result * 31 + changeValue
        result = result * 31 + changeValueText.hashCode()
        return result
    }

    /**
     * Lists the fields in the same order as hashCode, not in constructor order.
     */
    override fun toString(): String =
        "CountSummary(heading=$heading, abbreviatedHeading=$abbreviatedHeading, " +
            "backgroundColour=$backgroundColour, textColour=$textColour, countValue=$countValue, " +
            "countValueText=$countValueText, changeValue=$changeValue, changeValueText=$changeValueText)"
}
