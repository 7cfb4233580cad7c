package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies merged into one class, in the compiled form their callers build them in
 * (owner, argument, completion, kind), launched through UtilityHelpers.startCoroutineWithDefaults as
 * a `suspend CoroutineScope.() -> Unit`.
 *
 * Kind 11 (TVCodeActivityCoroutine, after a restore): the TV code view model runs its pending step
 * again. Kind 16 (DispatchFunction13's last kind: TopicPageViewModel's reportInvalidVPID reference,
 * kind 18, handed the refused video's id): the id is logged, as ContentPresenter.reportInvalidVPID
 * logs it.
 * Kind 1 (SignInActivity: the custom-tab redirect with a code, kept as the view model's pending
 * request): its body is not shown. The code would be exchanged with the sign-in service, which is
 * not rebuilt (a stand-in, as stubs/uk/co/quarator/iDAuth is): the exchange never succeeds, so the
 * app stays signed out and the screen ends as SignInActivity ends a redirect without a code.
 * The web page's scroll form (ScrollPositionStore.scrollTo: store, shouldSave, route): its body is
 * not shown either; the store keeps the page the route names (the URL its scroll-depth report
 * names, read by ScrollTrackingFragment) and whether that page's scroll position is reported.
 */
class CoroutineTask(
    private val owner: Any?,
    private val argument: Any?,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /** The reading list's form: the store, whether the position is saved, and the route to scroll to. */
    private var route: Any? = null

    constructor(store: SharedPrefsStore, shouldSave: Boolean, route: Route?, completion: Continuation<*>?) :
        this(store, shouldSave, completion, SCROLL) {
        this.route = route
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            11 -> (owner as TokenVerificationViewModel).runPendingStep()
            16 -> DebugLog.log("Invalid VPID: $argument")
            1 -> {
                // Body not shown: the sign-in stand-in exchanges no code, so the sign-in fails.
                val viewModel = owner as PostSession
                viewModel.pendingRequest = null
                viewModel.callbacks?.reportSignInFailure()
                viewModel.events.post(PromptType.FINISH_POST_FAILURE)
            }
            SCROLL.toInt() -> {
                // Body not shown: the store keeps the page and whether its scroll position is reported.
                val store = owner as SharedPrefsStore
                (route as Route?)?.let { store.cachedConfig = ConfigSnapshot(it.url) }
                store.isReady = argument as Boolean
            }
            else -> throw NotImplementedError("CoroutineTask kind $kind: body not shown")
        }
    }

    private companion object {
        /** The kind of the web page's scroll form (its callers pass no kind). */
        const val SCROLL: Byte = -1
    }
}
