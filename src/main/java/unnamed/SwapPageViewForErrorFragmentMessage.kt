package unnamed

/**
 * Pairs a content URL with the error category reported for it.
 */
internal data class SwapPageViewForErrorFragmentMessage(
    val contentUrl: String,
    val error: LinkCategory,
) : Message3
