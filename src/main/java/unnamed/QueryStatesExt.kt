package unnamed

/** Reads query states. */
object QueryStatesExt {
    @JvmStatic
    fun keys(states: QueryStates): Set<String> = states.states.keys
}
