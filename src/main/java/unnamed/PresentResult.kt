package unnamed

/** An optional result holding a value. */
class PresentResult(@JvmField val value: Any?) : OptionalResult() {
    override fun isPresent(): Boolean = true
}
