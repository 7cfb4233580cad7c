/*
 * Pairs a chip's title with its link, printed under the name Chip.
 */
package unnamed

data class ChipLink(
    val title: String,
    val link: Link2
) {
    override fun toString(): String = "Chip(title=$title, link=$link)"
}
