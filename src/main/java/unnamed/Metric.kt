package unnamed

/**
 * An auth toolkit event of the Metric type: TaggedDispatcher2 with tag 16 wraps one and hands it
 * to Visitor.visitMetric. Nothing in the tree makes one or reads a member of it, so it is a marker
 * type here.
 */
interface Metric
