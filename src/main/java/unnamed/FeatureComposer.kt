package unnamed

/** Puts two features together. */
class FeatureComposer(val first: Any?, val second: Any?)
