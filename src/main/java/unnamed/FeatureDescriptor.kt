package unnamed

/**
 * Describes a feature SwitchLambda's kind 27 adds to a [FeatureRegistry]: its [kind] says whether
 * it becomes a [PrimaryFeature] or a [SecondaryFeature]. Nothing in the tree makes one, so it is
 * handed in.
 */
interface FeatureDescriptor {
    val kind: Kind

    /** The two kinds of feature a registry accepts, in the order kind 27 reads them. */
    enum class Kind {
        PRIMARY,
        SECONDARY,
    }
}
