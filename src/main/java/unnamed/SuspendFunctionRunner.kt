package unnamed

/**
 * Execute a function encapsulated as a SuspendFunction
 * @param [block] a wrapped suspend function
 */
class SuspendFunctionRunner(
        val block: suspend RunnerInput.() -> Any?
) {
    /**
     * The block must return a ValueHolder; any other result throws ClassCastException.
     */
    suspend fun execute(lt: RunnerInput): Any? = (block.invoke(lt) as ValueHolder).value
}
