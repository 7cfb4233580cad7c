package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Shorts view model's coroutines as its event handler (EventDispatcher2 kind 0) builds them
 * (view model, argument, completion, kind) and launches them in the view model's scope. Shown here:
 * the page change (PageChangeTask kind 5: the active page's clip plays), the reaction
 * (ClipReloadTask kind 7) and the retry (ClipRefreshTask kind 1). The other kinds' bodies (the
 * onward journey, a selected clip, the clip actions, the refresh after a dismissal) are not in the tree.
 */
abstract class ShortsTask(
    @JvmField val viewModel: ViewModelState,
    @JvmField val argument: Any?,
    private val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(viewModel as ShortFormVideoModel) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    open suspend fun run(model: ShortFormVideoModel): Unit =
        throw NotImplementedError("${javaClass.simpleName} kind $kind: body not shown")
}

/** The view model's reloads: kind 6 a selected clip, 7 a reaction, 8 an onward journey's URL. */
class ClipReloadTask(viewModel: ViewModelState, argument: Any?, completion: Continuation<*>?, kind: Byte) :
    ShortsTask(viewModel, argument, completion, kind) {
    override suspend fun run(model: ShortFormVideoModel) =
        if (kind.toInt() == 7) model.react(argument as ReactionButtonTapped) else super.run(model)
}

/** The view model's refreshes: kind 0 after the screen is dismissed, 1 on Refresh (the feed loads again). */
class ClipRefreshTask(viewModel: ViewModelState, completion: Continuation<*>?, kind: Byte) :
    ShortsTask(viewModel, null, completion, kind) {
    override suspend fun run(model: ShortFormVideoModel) = if (kind.toInt() == 1) model.load() else super.run(model)
}

/** A clip's click (kind 0) or close (kind 1), with its sequence. */
class ClipActionTask(viewModel: ViewModelState, clipId: String, @JvmField val sequenceId: String, completion: Continuation<*>?, kind: Byte) :
    ShortsTask(viewModel, clipId, completion, kind)

/** A page became active (kind 5). */
class PageChangeTask(viewModel: ViewModelState, event: Any?, completion: Continuation<*>?, kind: Byte) :
    ShortsTask(viewModel, event, completion, kind) {
    override suspend fun run(model: ShortFormVideoModel) = model.showPage(argument as ActivePageChanged)
}
