package unnamed

/** A result that may hold a value: EmptyResult or PresentResult. */
sealed class OptionalResult {
    abstract fun isPresent(): Boolean
}
