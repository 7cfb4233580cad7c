package unnamed

/** A mapping step of the Welredor pipeline (TaggedCallback tag 21). */
fun interface MapperLambda21 {
    operator fun invoke(value: Any?): Any?
}
