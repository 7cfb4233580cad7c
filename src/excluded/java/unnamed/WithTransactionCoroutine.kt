/*
 * A suspend-lambda continuation that runs `block` once. Cases 0 and 1 run the block directly,
 * while any other case first requires a transaction element in the receiver's coroutine context.
 */
package unnamed

class WithTransactionCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var receiver: Any? = null
    val caseId: Byte
    val block: Function1<Any?, Any?>

    constructor(block: Function1<Any?, Any?>, completion: CoroutineFrame?) : super(2, completion) {
        this.caseId = 2
        this.block = block
    }

    constructor(completion: CoroutineFrame?, block: Function1<Any?, Any?>, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.block = block
    }

    /**
     * Builds a fresh continuation bound to `p1` on each call and runs it, so one instance is never
     * resumed twice.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineFrame) as WithTransactionCoroutine).invokeSuspend(Unit)

    override fun create(receiver: Any?, completion: CoroutineFrame): CoroutineFrame {
        // Any case other than 0 or 1 goes through the two-argument constructor, which fixes
        // `caseId` at 2.
        val continuation = if (caseId.toInt() == 0 || caseId.toInt() == 1) {
            WithTransactionCoroutine(completion, block, caseId)
        } else {
            WithTransactionCoroutine(block, completion)
        }
        continuation.receiver = receiver
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A resumption after `block` suspended rethrows a failed result, or else passes the value
        // through.
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        } else {
            ResultChecks.throwOnFailure(result)
            when (caseId.toInt()) {
                0, 1 -> {
                    started = true
                    return block(this)
                }
                else -> {
                    // `receiver` must be a `CoroutineScopeHandle`. Without an element under
                    // `elementKey`, the run fails with an illegal-state error and `block` never
                    // runs.
                    val element = (receiver as CoroutineScopeHandle).coroutineContext[TransactionContextKeys.elementKey]
                    if (element != null) {
                        started = true
                        return block(this)
                    }
                    Errors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
        }
        return null
    }
}
