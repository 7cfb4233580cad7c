package unnamed

/** What a new feature session is built from: its source and context. */
class FeatureSessionArgs(@JvmField val source: Any?, @JvmField val context: Any?)
