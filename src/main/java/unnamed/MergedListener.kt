package unnamed

/**
 * The system-bar insets padding of an edge-to-edge sign-in screen (Preconditions' listener) under the
 * name the fallback sign-in screen makes it by (kind 26).
 */
typealias MergedListener = Preconditions
