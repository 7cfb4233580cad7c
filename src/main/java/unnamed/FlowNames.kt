package unnamed

/** Names a query's flow for the query holder's description (TaggedHolder2 kind 14). */
object FlowNames {
    @JvmStatic
    fun describe(flow: QueryFlow): String = flow.name
}
