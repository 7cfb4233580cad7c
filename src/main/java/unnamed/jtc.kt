package unnamed

/**
 * The second callback of the election explainer row (ComposableLambda3 kind 17, remembered once): it
 * captures nothing, and what it did is not shown; it is xyd.d's long-click action, which here has
 * nothing to act on.
 */
class jtc(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
    }
}
