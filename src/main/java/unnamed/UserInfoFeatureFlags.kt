package unnamed

/** The feature flags the user-info lookup reads: [e] holds the flag map (a FeatureFlagMap). */
class UserInfoFeatureFlags(@JvmField val e: Any?)
