package unnamed

/** A mapping step over pairs of the Welredor pipeline (TaggedCallback tag 22). */
fun interface PairMapper22 {
    operator fun invoke(value: Any?): Any?
}
