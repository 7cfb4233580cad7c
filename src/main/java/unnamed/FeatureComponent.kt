package unnamed

/**
 * A feature's component as ConfigHolder6's subject role reads it: [stateDelegate] gives, once
 * made, the feature's StateStore.
 */
class FeatureComponent(@JvmField val stateDelegate: Lazy<*>)
