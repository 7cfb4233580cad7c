package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Compose's Modifier.semantics in the compiled call form ComposeUiHelpers.SearchBar uses, where the
 * properties block may be left out (null): the node's semantics are merged with no properties of
 * its own.
 */
fun Modifier.semantics(mergeDescendants: Boolean, properties: ((SemanticsPropertyReceiver) -> Unit)?): Modifier =
    semantics(mergeDescendants) { properties?.invoke(this) }
