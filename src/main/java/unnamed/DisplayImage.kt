/*
 * Image to display, with optional widths, aspect ratio and accessibility text.
 */
package unnamed

data class DisplayImage(
    val url: String,
    val supportedWidths: List<Int>?,
    val aspectRatio: Float?,
    val contentDescription: String?,
)
