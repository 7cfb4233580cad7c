package unnamed

/**
 * One of the app's merged lambdas, as the live badge's spaced row builds it (kind 10, the
 * alignment of the row's leftover space, which SpacedArrangement accepts); only its constructor is
 * called in the cluster.
 */
class Callbacks(@JvmField val kind: Byte)
