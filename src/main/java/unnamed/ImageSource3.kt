/*
 * Holds an image URL with its optional supported widths; toString labels it ImageSource.
 */
package unnamed

data class ImageSource3(
    val url: String,
    val supportedWidths: List<*>?
) {
    override fun toString(): String {
        return "ImageSource(url=$url, supportedWidths=$supportedWidths)"
    }
}
