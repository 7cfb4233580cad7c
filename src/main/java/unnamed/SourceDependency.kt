package unnamed

/**
 * The two dependencies ComponentHub.create pairs into a ComposeLayoutHelper: its holder hands a
 * source and a target. Nothing in the tree creates that holder or reads the pair, so the three
 * types are handed in, with only the members read.
 */
interface SourceDependency

/** The target half of the pair (see [SourceDependency]). */
interface TargetDependency

/** The holder of ComponentHub's factory role: the source and target it hands to create(). */
interface DependencyPair {
    val source: Any?
    val target: Any?
}
