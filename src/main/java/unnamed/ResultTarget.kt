package unnamed

/** Told a named result (AppServiceHelper kind 21 hands it the name and the payload it keeps). Handed in. */
interface ResultTarget {
    fun notifyResult(name: String, payload: ResultPayload)
}
