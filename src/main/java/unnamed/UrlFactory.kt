package unnamed

/** Builds the app's page URLs. */
class UrlFactory(val variant: Byte)
