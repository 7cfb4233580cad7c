package unnamed

import kotlinx.coroutines.CoroutineScope

/** The composition's coroutine scope as the composables type it (CoroutineScopes.create makes it): a CoroutineScope. */
typealias ComposeCoroutineScope = CoroutineScope
