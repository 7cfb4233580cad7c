package unnamed

/**
 * The first of the two handlers MultiTypeHolder2's (Byte) constructor pairs for its other kinds
 * (built as kind 4 and kept in d). No member of it is read in the tree; what kind 4 does is not shown.
 */
class PrimaryHandler(@JvmField val kind: Byte)
