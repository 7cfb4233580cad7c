package unnamed

/** Gives its current result (CallbackDispatcher flag 5). */
interface ResultProvider2 {
    fun current(): Any?
}
