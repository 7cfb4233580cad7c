package unnamed

import androidx.compose.runtime.MutableState

/** A remembered Compose state the composables cast to and read or set (Compose's MutableState). */
typealias MutableValueState = MutableState<Any?>
