package unnamed

/** A feature made from its descriptor and kept in a [FeatureRegistry] (SwitchLambda kind 27). */
sealed interface Feature {
    val descriptor: FeatureDescriptor
}

/** A feature of the primary kind. */
class PrimaryFeature(override val descriptor: FeatureDescriptor) : Feature

/** A feature of the secondary kind. */
class SecondaryFeature(override val descriptor: FeatureDescriptor) : Feature
