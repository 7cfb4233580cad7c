package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * A semantics block of the app's composables: kind 19 marks a headline as a heading; kind 17 gives
 * a text field's container [description] as its content description. (ComposeUtils5's layer and
 * state blocks under this name, kinds 1 and 25, are other shapes, not written.)
 */
class SemanticsLambda private constructor(private val kind: Int, private val description: String?) :
    (SemanticsPropertyReceiver) -> Unit {

    constructor(kind: Int) : this(kind, null)

    constructor(description: String, kind: Byte) : this(kind.toInt(), description)

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            19 -> receiver.heading()
            else -> receiver.contentDescription = description ?: ""
        }
    }
}
