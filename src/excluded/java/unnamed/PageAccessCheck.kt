/*
 * A three-argument suspend lambda whose label picks one of three bodies: 0 awaits a PageGate, 1
 * turns a flag and a list of restriction scopes into an AccessState, and any other label runs a
 * RefreshTask. invokeWith builds a fresh instance from its arguments and runs invokeSuspend, which
 * is entered again on the same instance after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure

class PageAccessCheck : SuspendLambda, Handler2 {
    /**
     * Marks that the suspending call was started, so the re-entry after suspension only checks the
     * result. In the label 1 body it instead holds the Boolean first argument.
     */
    @JvmField
    var resumed: Boolean = false

    val label: Byte

    @JvmField
    var input: Any? = null

    constructor(gate: PageGate, proceed: Continuation<Any?>?) : super(3, proceed) {
        label = 0
        input = gate
    }

    constructor(size: Int, proceed: Continuation<Any?>?, tag: Byte) : super(size, proceed) {
        this.label = tag
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                if (resumed) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val gate: PageGate = input as PageGate
                    resumed = true
                    // When the gate suspends, invokeSuspend is called again later and the resumed
                    // branch returns Unit.
                    if (gate.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                val list: List<RestrictionScope> = input as List<RestrictionScope>
                // For example, true with a list holding PAGE gives DISABLED. False, or true
                // without PAGE, gives ENABLED.
                return if (resumed && list.contains(RestrictionScope.PAGE)) {
                    AccessState.DISABLED
                } else {
                    AccessState.ENABLED
                }
            }
            else -> {
                if (resumed) {
                    result.throwOnFailure()
                    return result
                }
                result.throwOnFailure()
                val task: RefreshTask = input as RefreshTask
                resumed = true
                return RefreshTask.run(task, this)
            }
        }
    }

    override fun invokeWith(t1: Any?, t2: Any?, t3: Any?): Any? {
        return when (this.label.toInt()) {
            // Uses this instance's stored gate, whereas labels 1 and 2 take their data from t1 and
            // t2.
            0 -> {
                PageAccessCheck(
                    input as PageGate,
                    t3 as Continuation<Any?>?
                ).invokeSuspend(Unit)
            }
            1 -> {
                val booleanValue: Boolean = t1 as Boolean
                val list: List<RestrictionScope> = t2 as List<RestrictionScope>
                val check: PageAccessCheck = PageAccessCheck(
                    3,
                    t3 as Continuation<Any?>?,
                    1.toByte()
                )
                check.resumed = booleanValue
                check.input = list
                check.invokeSuspend(Unit)
            }
            else -> {
                val task: RefreshTask = t1 as RefreshTask
                val check: PageAccessCheck = PageAccessCheck(
                    3,
                    t3 as Continuation<Any?>?,
                    2.toByte()
                )
                check.input = task
                check.invokeSuspend(Unit)
            }
        }
    }
}
