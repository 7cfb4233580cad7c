package unnamed

import java.util.concurrent.Executor

/** Runs tasks on the executor it wraps; [kind] tells the wrappers apart. */
class ExecutorWrapper(@JvmField val executor: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
