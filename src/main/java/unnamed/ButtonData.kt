/*
 * Button label whose equality and hash depend only on text. toString always reports the link as
 * Link.DEFAULT.
 */
package unnamed

data class ButtonData(val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonData) return false
        return text == other.text && Link.DEFAULT == Link.DEFAULT
    }

    override fun hashCode(): Int = text.hashCode() * 31 + 55292949

    override fun toString(): String = "ButtonData(text=$text, link=${Link.DEFAULT})"
}
