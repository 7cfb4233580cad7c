/*
 * Holds a button's title, link and optional product, printed under the name LinkButton.
 */
package unnamed

data class LinkButton2(
    val title: String,
    val link: Link2,
    val product: Product2?
) {
    override fun toString(): String = "LinkButton(title=$title, link=$link, product=$product)"
}
