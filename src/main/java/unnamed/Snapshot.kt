package unnamed

/**
 * An auth toolkit event of the Snapshot type: TaggedDispatcher2 with tag 14 wraps one and hands it
 * to Visitor.visitSnapshot. Nothing in the tree makes one or reads a member of it, so it is a marker
 * type here.
 */
interface Snapshot
