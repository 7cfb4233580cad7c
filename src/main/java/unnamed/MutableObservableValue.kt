package unnamed

import androidx.compose.runtime.MutableState

/**
 * The remembered composable state MultiKindLambda's kinds 8, 9 and 10 are handed (a flag they read
 * with .value and hand to the state's toggle actions): Compose's MutableState.
 */
typealias MutableObservableValue = MutableState<Any?>
