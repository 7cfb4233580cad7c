package unnamed

/** What a query engine run gives: the query states and the activations. */
class EngineOutput(
    @JvmField val queryStates: Any?,
    @JvmField val activations: Any?,
)
