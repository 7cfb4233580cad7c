package unnamed

/** A local image reference to a vector drawable resource (TypedImage loads it with vectorResource). */
class ResourceImageRef(key: String, @JvmField val resId: Int) : LocalImageRef(key)
