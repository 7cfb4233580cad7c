/*
 * A LinkState variant carrying only the content URL as a string.
 */
package unnamed

data class WebContent(
	val contentUrl: String,
): LinkState()
