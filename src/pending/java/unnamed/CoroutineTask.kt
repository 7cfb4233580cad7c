package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies merged into one class, in the compiled form their callers build them in
 * (owner, argument, completion, kind), launched through UtilityHelpers.startCoroutineWithDefaults as
 * a `suspend CoroutineScope.() -> Unit`.
 *
 * Kind 11 (TVCodeActivityCoroutine, after a restore): the TV code view model runs its pending step
 * again. Kind 16 (DispatchFunction13, a topic page's topic id): the topic page's following state is
 * read for that topic (as TopicPageViewModel.loadTopicKey does for a page's header topic).
 * Kind 1 (SignInActivity: the custom-tab redirect with a code, kept as the view model's pending
 * request) and the reading list's scroll form (ScrollPositionStore.scrollTo: store, shouldSave,
 * route) are not shown in the tree: they fail with NotImplementedError naming the body.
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
            16 -> {
                val viewModel = owner as TopicPageViewModel
                viewModel.isFollowing.value = viewModel.followingStateRepository.isFollowing(argument as String?)
            }
            1 -> throw NotImplementedError("CoroutineTask kind 1 (the sign-in redirect's processing): body not shown")
            else -> throw NotImplementedError("CoroutineTask kind $kind: body not shown")
        }
    }

    private companion object {
        /** The kind of the reading list's scroll form (its callers pass no kind). */
        const val SCROLL: Byte = -1
    }
}
