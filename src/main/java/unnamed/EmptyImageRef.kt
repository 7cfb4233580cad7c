package unnamed

/** A local image reference with no image: TypedImage draws nothing for it. */
class EmptyImageRef(key: String) : LocalImageRef(key)
