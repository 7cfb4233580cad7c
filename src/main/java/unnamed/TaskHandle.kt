package unnamed

/** A running task that can be finished (DispatchingFunction0 kind 5 finishes one through TaskHandles). */
fun interface TaskHandle {
    fun finish()
}

/** Finishes task handles. */
object TaskHandles {
    @JvmStatic
    fun finish(handle: TaskHandle) {
        handle.finish()
    }
}
