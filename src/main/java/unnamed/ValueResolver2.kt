package unnamed

/**
 * A role TaggedDispatcher takes (it implements this interface); no member of the role is called or
 * declared in the tree, so the interface has none. (src/excluded/java/unnamed/ValueResolver2.java,
 * out of the cluster, is another shape under this name; SignInFlowCoroutine's resolver is
 * FollowedTopicsResolver.)
 */
interface ValueResolver2
