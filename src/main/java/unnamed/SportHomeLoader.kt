package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A merged suspend lambda of the shrunk app, launched through
 * UtilityHelpers.startCoroutineWithDefaults, so it is called as (scope, continuation); the third
 * constructor argument is the hand-compiled lambda's completion (null where built). The kinds the
 * tree builds (LambdaAdapter2):
 * - kind 8 (the AppsFlyer screen, in its view model's scope, with the link id it was opened with):
 *   the link is resolved to a route and handed to the view model's callback. The resolution is the
 *   AppsFlyer SDK's, which is not served here ([AppsFlyerLinks] stands in for it);
 * - kind 26 (the content root, in its view's lifecycle scope, with the navigation view model): while
 *   the view is up, it follows the view model's shared top-route flow (which starts on its first
 *   collector), and each new top route counts as a new page in the content root
 *   (ContentRootFragment.onContentChanged: the page's views get the root's insets). The routes
 *   themselves are opened by the route dispatch (ActionDispatcher3's stack callbacks), not here.
 * The original bodies are not shown.
 */
class SportHomeLoader(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run(); Unit }).startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind.toInt()) {
            8 -> {
                val viewModel = first as AppsFlyerViewModel
                val route = AppsFlyerLinks.resolve(second as String)
                (viewModel.callback as Function1<Any?, Any?>?)?.invoke(route)
            }
            26 -> {
                val viewModel = first as NavigationViewModel
                val contentRoot = second as ContentRootFragment
                viewModel.pendingJob.distinctUntilChanged().collect { top ->
                    if (top != null) {
                        contentRoot.onContentChanged(contentRoot.view)
                    }
                }
            }
            else -> throw IllegalStateException("SportHomeLoader kind $kind")
        }
    }
}

/**
 * Stand-in for the AppsFlyer SDK's link resolution (OneLink): the SDK is not served here, so a link
 * id resolves to no route, which the AppsFlyer screen's callback lands as UNKNOWN.
 */
object AppsFlyerLinks {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolve(linkId: String): Route? = null
}
