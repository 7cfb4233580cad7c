package unnamed

/** Short-form video content; its parts depend on the feed it serves. */
class ShortFormRepository(vararg val parts: Any?)
