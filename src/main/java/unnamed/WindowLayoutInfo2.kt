/*
 * Wraps a list of display features with list-based equality, hashing and a readable string form.
 */
package unnamed

class WindowLayoutInfo2(
    val displayFeatures: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so subclasses never compare equal even with equal lists.
        if (other == null || WindowLayoutInfo2::class.java != other.javaClass) {
            return false
        }
        val that = other as WindowLayoutInfo2
        return displayFeatures == that.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    /**
     * For example, features a and b print as WindowLayoutInfo{ DisplayFeatures[a, b] }.
     */
    override fun toString(): String =
        displayFeatures.joinToString(
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }",
            separator = ", "
        )
}
