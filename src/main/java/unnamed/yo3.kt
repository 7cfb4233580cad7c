package unnamed

/**
 * The change handler ComposableLambda3 kind 4 remembers once for its container (kind 11): it
 * captures nothing, and what it did with the value is not shown; it has nothing to act on.
 */
class yo3(@JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
