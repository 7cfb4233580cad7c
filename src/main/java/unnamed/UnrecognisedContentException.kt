package unnamed

/**
 * Raised while mapping when an item (or a part it needs) is of a type the app does not know.
 * mapContentItem drops such an item unless the mapper is strict.
 */
class UnrecognisedContentException : Exception()
