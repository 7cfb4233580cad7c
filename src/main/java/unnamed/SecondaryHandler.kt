package unnamed

/**
 * The second of the two handlers MultiTypeHolder2's (Byte) constructor pairs for its other kinds
 * (built as kind 23 and kept in e). No member of it is read in the tree; what kind 23 does is not shown.
 */
class SecondaryHandler(@JvmField val kind: Byte)
