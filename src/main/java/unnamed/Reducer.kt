package unnamed

/** A fold over values: the value it starts from and how it combines the running value with the next. */
interface Reducer {
    fun initialValue(): Any?

    fun combine(obj: Any?, obj2: Any?): Any?
}
