package unnamed

/** The receiver SuspendFunctionRunner hands its block. */
interface RunnerInput
