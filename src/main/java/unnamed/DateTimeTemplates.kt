package unnamed

/** The action DispatchLambda kind 28 hands its first argument to; handed in, its implementers act. */
interface DateTimeTemplates {
    fun invoke(value: Any?): Any?
}
