package unnamed

/**
 * Answers a request with the given options (SwitchFunction12 kind 21 returns its answer). Handed in
 * by the lambda's creator. (The RequestHandler.java outside the cluster is media3's TS payload reader
 * under the same name: another class.)
 */
fun interface RequestHandler {
    fun handle(input: RequestInput, options: RequestOptions): Any?
}

/** What a RequestHandler is asked (handed in; its fields are not shown). */
interface RequestInput
