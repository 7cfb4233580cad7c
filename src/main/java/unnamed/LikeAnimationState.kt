package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The like button's animation state (ComposeUtils5.animatedReactionButton remembers one per
 * interaction source and scope): [progress] runs from 0 (not liked) to 1 (liked) and is what
 * LikeAnimation.render draws; [pressed] is kept from its interaction source. The original easing and timing are not shown: animateTo's defaults.
 */
class LikeAnimationState(source: InteractionSource, val scope: ScopeHandle) {
    /** The button's interaction source (the one the button remembered; the button makes it clickable with it). */
    val interactionSource: MutableInteractionSource = source as MutableInteractionSource

    val progress = Progress()

    /** Whether the button is held down (InteractionEffectLambda). */
    var pressed: Boolean = false

    /** Animates the progress to the liked (1) or not-liked (0) end. */
    suspend fun settle(liked: Boolean) {
        progress.animatable.animateTo(if (liked) 1.0f else 0.0f)
    }

    /** The animated progress; the button reads it as progress.value(). */
    class Progress {
        internal val animatable = Animatable(0.0f)

        fun value(): Float = animatable.value
    }
}
