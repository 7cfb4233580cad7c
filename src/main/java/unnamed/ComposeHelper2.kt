package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The animation controller's restart bodies, in the compiled form BackgroundWorkCoroutine kind 4
 * builds them in (kind 15: `ComposeHelper2(15, null, controller)`; kind 0: `(controller, null, 0)`,
 * which that file reads as ComposeHelper through an import alias, ComposeHelper being a cluster
 * object). Their bodies are not shown: kind 0 brings the springs back to their start values
 * (offset 0, scale 1, alpha 0), kind 15 animates the content in (offset 0, scale 1, alpha 1).
 */
class ComposeHelper2(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val controller: AnimationController,
) : Function2<Any?, Any?, Any?> {

    constructor(controller: AnimationController, completion: Continuation<*>?, kind: Int) :
        this(kind, completion, controller)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            // Not shown: the springs return to their start values.
            0 -> {
                controller.offset.snapTo(0.0f)
                controller.scale.snapTo(1.0f)
                controller.alpha.snapTo(0.0f)
            }
            // Not shown: the content is animated in.
            else -> {
                controller.offset.animateTo(0.0f)
                controller.scale.animateTo(1.0f)
                controller.alpha.animateTo(1.0f)
            }
        }
    }
}
