package unnamed

/** Where a feature session gets its data (the session keeps it with the context it runs in). */
interface FeatureSessionSource
