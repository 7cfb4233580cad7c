package unnamed

import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the app that the shrinker merged into one class: a kind picks the body and
 * the values it captured are kept. Instances are launched as a `suspend CoroutineScope.() -> Unit`
 * (UtilityHelpers.startCoroutineWithDefaults, CoroutineLaunchers.launch), so [invoke] gets the
 * scope and the continuation.
 *
 * Kind 24 (LambdaDispatcher2 kind 23: a text field's new text and its handler, launched
 * undispatched): hands the text to the handler.
 * Kind 13: SwitchFunction12 kind 14 launches it with an effect event and an effect sink: it hands
 * the event to the sink. ScreenSetupAction launches it with only the content root fragment, on the
 * fragment's view lifecycle, after registering the navigator's message handlers; what it runs for
 * the fragment is not shown, so that form completes at once. (The flow collector that shares this file name in src/excluded is
 * ValueCollector.)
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

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            24 -> (first as TextChangeHandler).onTextChanged(second as StyledText)
            13 -> if (second != null) (second as EffectSink).accept(first as EffectEvent)
        }
        return Unit
    }
}
