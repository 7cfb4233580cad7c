package unnamed

import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the app that the shrinker merged into one class: a kind picks the body and
 * the values it captured are kept. Instances are launched as a `suspend CoroutineScope.() -> Unit`
 * (UtilityHelpers.startCoroutineWithDefaults, CoroutineLaunchers.launch).
 *
 * The bodies are not shown by the code: the kinds the callers launch (13: the content root's
 * coroutine on its view's lifecycle, ScreenSetupAction; 13 with an effect event and sink,
 * SwitchFunction12; 24: a text change handed to its handler, LambdaDispatcher2) are compiled into
 * the missing class. Until they are known each completes at once. (The flow collector that shares
 * this file name in src/excluded is ValueCollector.)
 */
open class SuspendBlock : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val completion: Continuation<*>?

    constructor(kind: Byte, completion: Continuation<*>?, target: Any?) {
        this.kind = kind.toInt()
        this.first = target
        this.second = null
        this.completion = completion
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.completion = completion
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, completion, kind.toInt())

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
