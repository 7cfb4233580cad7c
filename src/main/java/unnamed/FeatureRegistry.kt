package unnamed

/**
 * Where SwitchLambda's kind 27 adds each new feature: it goes into [store], then is registered
 * with its descriptors. Nothing in the tree makes SwitchLambda with kind 27, so the registry is
 * handed in and registering is its own.
 */
interface FeatureRegistry {
    val store: MutableList<Feature>

    fun register(feature: Feature, descriptors: List<FeatureDescriptor>)
}
