package unnamed

/** Runs the query engine's tasks: submit queues one, flush runs what is queued. */
interface EngineRunner {
    fun submit(task: Any?, mode: RunMode)

    fun flush()
}
