package unnamed

/**
 * The vertical offset a layout places its content at (LambdaDispatcher2 kind 26 places the measured
 * content at x 0, y [offset]). Who moves the offset is not shown in the tree.
 */
class PlacementOffsetHolder(@JvmField var offset: Int)
