package unnamed

/**
 * The alignment of a spaced arrangement's leftover space (n10, kind 10) under the name the live
 * badge's row builds it by; a class, as a Java file of the tree (MeasureCacheNode, out) names it.
 */
class Callbacks(kind: Byte) : n10(kind)
