/*
 * Value holder for a dialog's title, text and two button labels, compared field by field.
 */
package unnamed

public class DialogData(
    public val dialogTitle: String,
    public val dialogText: String,
    public val confirmButtonText: String,
    public val dismissButtonText: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogData) return false
        return dialogTitle == other.dialogTitle &&
            dialogText == other.dialogText &&
            confirmButtonText == other.confirmButtonText &&
            dismissButtonText == other.dismissButtonText
    }

    /**
     * Folds the four string hashes in declaration order with multiplier 31, using the same fields
     * equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = dialogTitle.hashCode()
        result = 31 * result + dialogText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + dismissButtonText.hashCode()
        return result
    }

    /**
     * Prints every field by name, in the same shape a data class would produce.
     */
    override fun toString(): String {
        return "DialogData(dialogTitle=$dialogTitle, dialogText=$dialogText, " +
            "confirmButtonText=$confirmButtonText, " +
            "dismissButtonText=$dismissButtonText)"
    }
}
