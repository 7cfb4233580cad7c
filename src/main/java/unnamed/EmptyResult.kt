package unnamed

/** An optional result with no value. */
object EmptyResult : OptionalResult() {
    override fun isPresent(): Boolean = false
}
