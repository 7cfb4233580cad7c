package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * A semantics block of the app's composables: kind 19 marks a headline as a heading; kind 17 gives
 * a text field's container [description] as its content description. Kind 1 is the like button's
 * layer block (ComposeUtils5.animatedReactionButton): the button shrinks while held. (ComposeUtils5's
 * state block under this name, kind 25, is another shape, not written.)
 */
class SemanticsLambda private constructor(private val kind: Int, private val description: String?, private val animation: LikeAnimationState? = null) :
    (Any?) -> Unit {

    constructor(kind: Int) : this(kind, null)

    constructor(description: String, kind: Byte) : this(kind.toInt(), description)

    constructor(animation: LikeAnimationState, kind: Byte) : this(kind.toInt(), null, animation)

    override fun invoke(receiver: Any?) {
        when (kind) {
            1 -> (receiver as GraphicsLayerScope).apply {
                scaleX = if (animation!!.pressed) 0.9f else 1.0f
                scaleY = scaleX
            }
            19 -> (receiver as SemanticsPropertyReceiver).heading()
            else -> (receiver as SemanticsPropertyReceiver).contentDescription = description ?: ""
        }
    }
}
