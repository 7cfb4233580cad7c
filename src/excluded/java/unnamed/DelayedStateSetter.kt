/*
 * A suspend lambda taking a ResultHolder, written out as a hand-built state machine. invoke makes
 * a fresh instance through create, which carries the delay and stores the holder in state, and
 * then runs it. The first invokeSuspend waits fullDelayMs through ClockSource.delay, and a later
 * resume checks the result before the holder's value is set to true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedStateSetter(
    delayMs: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion),
    Function2<ResultHolder, Continuation<Any?>, Any?> {

    var started: Boolean = false
    /**
     * Narrowed to Short, so large delays wrap here; create and the actual wait use fullDelayMs.
     */
    val delayMs: Short = delayMs.toInt().toShort()

    private val fullDelayMs: Long = delayMs

    var state: Any? = null
    override fun invoke(holder: ResultHolder, completion: Continuation<Any?>): Any? =
        create(holder, completion).invokeSuspend(Unit)

    /**
     * Each call builds a new instance, so one DelayedStateSetter can be invoked several times,
     * each with its own started flag.
     */
    override fun create(o: Any?, completion: Continuation<Any?>): DelayedStateSetter =
        DelayedStateSetter(fullDelayMs, completion).also { it.state = o }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = state as ResultHolder
        val sentinel = COROUTINE_SUSPENDED

        // started is false on the first pass and true when the coroutine resumes after the delay.
        when (started) {
            true -> {
                if (started) UtilityFunctions.throwIfFailed(result)
                else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            false -> {
                UtilityFunctions.throwIfFailed(result)
                val item = fullDelayMs
                state = receiver
                started = true

                // If the delay suspends, the sentinel is returned and the coroutine machinery
                // calls invokeSuspend again later. Otherwise execution falls through and sets the
                // value at once.
                if (ClockSource.delay(item, this) == sentinel)
                    return sentinel
            }
        }

        receiver.setValue(true)
        return Unit
    }
}
