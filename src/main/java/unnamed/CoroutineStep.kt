package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Coroutine bodies merged into one class (a kind picks the body; [owner] is what it works on),
 * launched through UtilityHelpers.startCoroutineWithDefaults as a `suspend CoroutineScope.() -> Unit`.
 *
 * Kind 15 (PlayerController2's constructor): the player's command loop. PlayerController2's controls
 * only enqueue commands (seek, source, autoplay, attach, pause...); this loop takes them from the
 * controller's commands channel in the order sent and runs each, a suspend block, on the controller.
 * Kind 6 (OnboardingCallback, when onboarding finishes): the onboarding host sends the follows of
 * the topics chosen (the constraints' topic states) through its sendNonBlankTerms. What the
 * original bodies did beyond that is not shown.
 */
class CoroutineStep(kind: Byte, private val completion: Continuation<*>?, private val owner: Any?) : Function2<Any?, Any?, Any?> {
    private val kind: Int = kind.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            15 -> {
                val controller = owner as PlayerController2
                for (command in controller.commands as Any as ReceiveChannel<Any?>) {
                    (command as suspend (Any?) -> Any?).invoke(controller)
                }
            }
            6 -> {
                val host = owner as ArticleSearchController
                val constraints = host.source as ConstraintsController
                host.sendNonBlankTerms(ArrayList(constraints.topics.filterIsInstance<TopicState>())) { Unit }
            }
        }
    }
}
