package unnamed

import java.util.concurrent.ExecutorService

/**
 * A pool of worker threads behind one executor: MultiTypeHolder2.submit runs each event task on
 * it, and close shuts the executor down. Nothing in the cluster creates one.
 */
class WorkerPool(@JvmField val executor: ExecutorService) {
    fun close() {
        executor.shutdown()
    }
}
