package unnamed

/** Maps one value to another. */
fun interface Transform {
    operator fun invoke(value: Any?): Any?
}
