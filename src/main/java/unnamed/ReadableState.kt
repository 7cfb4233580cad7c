package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A view model's state as its screen reads it: a read-only state flow. */
typealias ReadableState = StateFlow<*>

/** A composable's remembered state as the code that only reads it sees it. */
typealias ReadableComposeState = androidx.compose.runtime.State<*>
