package unnamed

/**
 * A side effect of the like button (kind 1, ComposeUtils5.animatedReactionButton), run after each
 * composition with the button's not-liked state; nothing reads that state, so the effect does nothing.
 */
class EffectPairLambda(private val animation: LikeAnimationState, private val unliked: Boolean, private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
    }
}
