package unnamed

/** A media resolution failure told apart from the coded ones in FailureReasons: the item has no source. */
enum class FailureReason {
    NO_SOURCE,
}
