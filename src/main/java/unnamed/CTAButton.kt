/*
 * Holds a call-to-action button's text and link, with equality and hash built from both fields.
 */
package unnamed

/**
 * The constructor takes link first, while the fields and toString list text first.
 */
class CTAButton(link: CtaLink, text: String) {
    @JvmField
    val text: String = text

    @JvmField
    val link: CtaLink = link

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CTAButton) return false
        if (text != other.text) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        val result = text.hashCode() * 31
        // The hash is the text hash times 31 plus the link hash, and both fields are compared with
        // equals.
        return link.hashCode() + result
    }

    override fun toString(): String = "CTAButton(text=$text, link=$link)"
}
