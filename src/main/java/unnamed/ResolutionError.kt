package unnamed

/** Why the media selector could not resolve an item (TaggedHolder3.onResolutionFailed maps it to a failure reason). */
interface ResolutionError
