package unnamed

/** A consumer step of the Welredor pipeline (TaggedCallback tag 23). */
fun interface ConsumerLambda23 {
    operator fun invoke(value: Any?): Any?
}
