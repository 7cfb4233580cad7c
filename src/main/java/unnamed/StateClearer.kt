package unnamed

/** Clears a state it is handed (ComposeLayoutHelper implements it by clearing the state itself). */
interface StateClearer {
    fun clear(save: ClearableState)
}

/** A state that can be cleared (what StateClearer.clear hands on to). */
interface ClearableState {
    fun clear()
}
