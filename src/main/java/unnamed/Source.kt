/*
 * Pairs a url string with an optional list of Int widths.
 */
package unnamed

data class Source(
    val url: String,
    val supportedWidths: List<Int>?
)
