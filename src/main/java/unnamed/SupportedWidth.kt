package unnamed

/**
 * An image width, in pixels, that the image service can serve.
 */
typealias SupportedWidth = Int
