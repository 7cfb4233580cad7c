package unnamed

/** A feature-flag map by name ("userInfo" turns the user-info lookup on). */
class FeatureFlagMap(@JvmField val a: Map<String, Any?>)
