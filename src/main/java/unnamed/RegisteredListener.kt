package unnamed

/**
 * A listener registered in a profile bridge's listener registry: it hands the registry's changes
 * to [callback]. Two listeners with the same callback, registry and kind are equal, so one is
 * registered only once.
 */
data class RegisteredListener(
    @JvmField val callback: Any?,
    @JvmField val registry: Any?,
    @JvmField val kind: Byte,
)
