package unnamed

/**
 * What TrackerLambda's remaining kinds build from their captured owner and lists and the incoming
 * pair; nothing in the tree reads it back (its body is not shown), so it holds what it is built with.
 */
class DescriptorBundle(
    @JvmField val owner: SerialDescriptors2,
    @JvmField val first: List<*>,
    @JvmField val second: List<*>,
    @JvmField val pair: Pair<*, *>,
)
