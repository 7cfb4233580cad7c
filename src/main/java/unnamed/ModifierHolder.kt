package unnamed

/**
 * What the viewability check host waits on before running its action (DelayedInvokeCoroutine:
 * awaitIdle, then the action). How it becomes idle is not shown in the tree.
 */
interface ModifierHolder {
    suspend fun awaitIdle()
}
