package unnamed

/** A view binding found a required view missing: thrown as NullErrors.fail throws it. */
object ViewBindingErrors {
    fun raise(message: String): Nothing = NullErrors.fail(message)
}
