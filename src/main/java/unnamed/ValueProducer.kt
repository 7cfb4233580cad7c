package unnamed

/**
 * A merged value producer (the kind byte picks the role); ModelFactory kind 21 builds kind 15. Nothing
 * in the tree reads a member of it, and the role's body is not shown.
 */
class ValueProducer(@JvmField val kind: Byte)
