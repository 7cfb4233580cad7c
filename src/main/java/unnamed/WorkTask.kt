package unnamed

/**
 * A piece of suspending work run for an owner inside its own coroutine scope
 * (SharedUtils.runSuspending). Handed in; nothing in the tree implements it.
 */
interface WorkTask {
    suspend fun run(owner: ScopeOwner): Any?
}
