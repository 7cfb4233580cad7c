package unnamed

/**
 * The default onChanged of ComposeBooleanEffect (UiHelpers2), remembered when the caller leaves
 * it out (`DefaultChangeCallback(1, null)`, a merged lambda: kind 1, nothing captured): like a
 * `{}` default parameter, it takes the value and does nothing with it.
 */
class DefaultChangeCallback(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
