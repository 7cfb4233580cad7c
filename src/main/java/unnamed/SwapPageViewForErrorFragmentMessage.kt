/*
 * A message pairing a content URL with a LinkCategory error.
 */
package unnamed

internal data class SwapPageViewForErrorFragmentMessage(
    @JvmField val contentUrl: String,
    @JvmField val error: LinkCategory,
) : Message3
