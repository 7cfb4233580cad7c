package unnamed

/** A result listener wrapped by its owner before it is added to the completion target. */
class WrappedListener(
    @JvmField val listener: ResultListener?,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
)
