package unnamed

/**
 * A web link whose content comes from the default source.
 */
data object WebDefaultVariant : LinkPresentation
