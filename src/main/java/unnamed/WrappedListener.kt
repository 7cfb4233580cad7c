package unnamed

/**
 * A result listener wrapped by its owner before it is added to the completion target
 * (AttributeReader.addListener): results go on to the wrapped listener, when there is one.
 */
class WrappedListener(
    @JvmField val listener: ResultListener?,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : ResultListener {
    override fun onResult(result: CallResult?) {
        listener?.onResult(result)
    }
}
