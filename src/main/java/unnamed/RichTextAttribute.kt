/*
 * Pairs a text style with the range it covers and an optional link. Equality treats the style by
 * identity and the range and link by value.
 */
package unnamed


class RichTextAttribute(
    val attribute: TextStyle3,
    val range: TextRange,
    val link: SportLink?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichTextAttribute) return false

        // Uses reference inequality, so two equal-looking styles held in different instances make
        // the attributes unequal.
        if (attribute !== other.attribute) return false
        if (range != other.range) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * (31 * attribute.hashCode() + range.hashCode()) + (link?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RichTextAttribute(attribute=$attribute, range=$range, link=$link)"
    }
}
