/*
 * Holds a link target and its display title, with equality and hashing over both fields.
 */
package unnamed

class TextLink(
    val link: StateNineteenData,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLink) return false

        if (title != other.title) return false
        if (link != other.link) return false

        return true
    }

    /**
     * The hash combines the title first, then the link, which matches the fields `equals`
     * compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextLink(title=$title, link=$link)"
    }
}
