package unnamed

import java.util.ArrayDeque

/**
 * The serial task queue AppServiceHelper's result callbacks hold under the name TaskQueue (import
 * alias there and in DispatchRunnable3): one task runs at a time ([activeTask]); the others wait
 * in [pending] and run in order while [state] is 1 (running). The Java TaskQueue of the first
 * commit is another class under that name (LambdaAdapter2's connection queue). The original body
 * of processNext is not shown: it runs the next pending task as the callers' comments describe.
 */
class SerialTaskQueue {
    @JvmField
    var activeTask: QueuedTask? = null

    @JvmField
    val pending: ArrayDeque<Runnable> = ArrayDeque()

    @JvmField
    var state: Int = 1

    /** Queues [task] and starts it when nothing else runs. */
    fun post(task: Runnable) {
        synchronized(this) {
            pending.addLast(task)
            if (activeTask == null && state == 1) processNext()
        }
    }

    /** Takes the next pending task and runs it as the active one. */
    fun processNext() {
        val next = synchronized(this) {
            if (activeTask != null || state != 1) return
            val task = pending.pollFirst() ?: return
            if (task is QueuedTask) activeTask = task
            task
        }
        // The active task is cleared by the result callbacks (AppServiceHelper.onResult/onFailure).
        next.run()
    }
}
