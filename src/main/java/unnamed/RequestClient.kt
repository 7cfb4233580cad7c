package unnamed

/** Runs a request; the result or the error goes to one of the two handlers. */
interface RequestClient {
    fun execute(request: Request, onResult: Function1<Any?, Unit>, onError: Function1<Throwable, Unit>)
}
