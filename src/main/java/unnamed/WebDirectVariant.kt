package unnamed

/**
 * A web link whose page is loaded directly.
 */
data object WebDirectVariant : LinkPresentation
