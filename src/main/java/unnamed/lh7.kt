package unnamed

import androidx.compose.runtime.MutableState

/**
 * Compose's MutableState of any value under the short name ComposableLambda3 kind 16 casts its
 * remembered pointer state to (the files that import MutableState as lh7 keep their import).
 */
typealias lh7 = MutableState<Any?>
