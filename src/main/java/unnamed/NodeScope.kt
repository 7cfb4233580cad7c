package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** A modifier node's own coroutine scope (Compose's Modifier.Node.coroutineScope), as ViewabilityTracker names it. */
fun Modifier.Node.nodeScope(): CoroutineScope = coroutineScope
