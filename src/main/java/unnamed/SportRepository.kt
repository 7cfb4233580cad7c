package unnamed

/** A repository of the content graph; its parts depend on the feature it serves. */
class SportRepository(vararg val parts: Any?)
