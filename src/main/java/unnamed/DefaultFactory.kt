package unnamed

/** A factory the graph passes on; the variant tells which. */
class DefaultFactory(val variant: Byte)
