/*
 * Holds one page title in six languages; toString labels each with a short language code.
 */
package unnamed

data class WrapPageTitle(
    val english: String,
    val welsh: String,
    val arabic: String,
    val spanish: String,
    val hindi: String,
    val russian: String
) {
    override fun toString(): String =
        "WrapPageTitle(en=$english, cy=$welsh, ar=$arabic, es=$spanish, hi=$hindi, ru=$russian)"
}
