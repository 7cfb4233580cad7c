/*
 * Holds a string with its span list, and toString prints both.
 */
package unnamed

data class AnnotatedText2(@JvmField val text: String, @JvmField val spans: List<Any>) {
    override fun toString(): String {
        return "Text(text=$text, spans=$spans)"
    }
}
