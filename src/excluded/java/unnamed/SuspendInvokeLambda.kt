package unnamed

/**
 * Suspend lambda that applies [function] to the incoming value, or to the elements
 * of the incoming argument array, and sends the result to the handler.
 * [arity] selects how the arguments are passed.
 */
class SuspendInvokeLambda(
    private val arity: Byte,
    private val function: Any
)  {
    
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWithArgs(channel: ActionHandler, args: Any?) {
        // Arity codes map to argument counts: 0 passes args whole, 1 spreads three elements, 2
        // four, 3 five, and any other value two.
        val result = when (arity) {
            0.toByte() -> (function as suspend (Any?) -> Any?)(args)
            1.toByte() -> {
                // The array must hold at least as many elements as are read, or indexing throws.
                val array = args as Array<Any?>
                (function as suspend (Any?, Any?, Any?) -> Any?)(array[0], array[1], array[2])
            }
            2.toByte() -> {
                val array = args as Array<Any?>
                (function as suspend (Any?, Any?, Any?, Any?) -> Any?)(array[0], array[1], array[2], array[3])
            }
            3.toByte() -> {
                val array = args as Array<Any?>
                (function as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(array[0], array[1], array[2], array[3], array[4])
            }
            else -> {
                val array = args as Array<Any?>
                (function as suspend (Any?, Any?) -> Any?)(array[0], array[1])
            }
        }
        // Sent only after the function returns; if it throws, nothing is sent.
        channel.send(result)
    }
}
