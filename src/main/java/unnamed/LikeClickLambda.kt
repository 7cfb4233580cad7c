package unnamed

import kotlinx.coroutines.launch

/**
 * The like button's click (ComposeUtils5.animatedReactionButton): it starts the animation towards
 * the other state in the button's scope and hands the click to the caller's onClick.
 */
class LikeClickLambda(
    private val scope: ScopeHandle,
    private val animation: LikeAnimationState,
    private val liked: Boolean,
    private val onClick: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { animation.settle(!liked) }
        onClick.invoke()
    }
}
