package unnamed

/**
 * A side effect of the like button (kind 1, ComposeUtils5.animatedReactionButton): after each
 * composition it hands the button's not-liked state to the animation.
 */
class EffectPairLambda(private val animation: LikeAnimationState, private val unliked: Boolean, private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        animation.unliked = unliked
    }
}
