package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifier under the name the clickable layout attaches its properties with. */
object ClickableModifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun attach(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
