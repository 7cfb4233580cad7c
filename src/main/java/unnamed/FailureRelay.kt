package unnamed

/** Relays a failure to the handler it wraps (AttributeReader.fail), when there is one. */
class FailureRelay(
    @JvmField val kind: Byte,
    @JvmField val owner: Any?,
    @JvmField val handler: FailureHandler?,
    @JvmField val handled: Boolean,
) : FailureHandler {
    override fun onFailure(error: Throwable) {
        handler?.onFailure(error)
    }
}
