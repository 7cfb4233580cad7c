package unnamed

/**
 * The emitter BackgroundWorkCoroutine kind 8 posts (`ConnectionEmitter(state, 2)` there, read under
 * this name through an import alias: the cluster's ConnectionEmitter is an interface of another
 * shape). Its body is not shown: kind 2 publishes the state's connection as its current value.
 */
class StateEightEmitter(private val state: StateEight, private val kind: Int) : Runnable {
    override fun run() {
        // Not shown: the state's connection becomes its current value.
        state.current.value = state.currentConnection()
    }
}
