package unnamed

/** The packed value DispatchLambda kind 3 is handed (its second argument) and passes on to its iterator. */
interface FlagCache {
    val packedValue: Long
}
