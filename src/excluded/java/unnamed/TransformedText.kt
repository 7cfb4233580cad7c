/*
 * Pairs a vx text with its d08 offset mapping as one value, which is equal and hashed only when
 * both fields match.
 */
package unnamed

class TransformedText(
    val text: vx,
    val offsetMapping: d08
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false
        return text == other.text && offsetMapping == other.offsetMapping
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 + offsetMapping.hashCode()
    }

    override fun toString(): String {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")"
    }
}
