package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * A semantics block that gives a node [description] as its content description (the weather card,
 * kind 20; the badge, kind 21; the topic carousel, kind 19).
 */
class ContentDescriptionLambda(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    constructor(description: String, kind: Byte) : this(description, kind.toInt())

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
