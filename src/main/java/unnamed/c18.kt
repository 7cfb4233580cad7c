package unnamed

/**
 * What SwitchTask's variant 7 builds from its [e18] source: it keeps the source. Nothing reads it
 * back in the tree.
 */
class c18(@JvmField val source: e18)
