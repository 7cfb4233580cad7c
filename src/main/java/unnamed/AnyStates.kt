package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Compose's state holders with their value read as Any?: the compiled composables name them without
 * type arguments (lh7, glb) and cast what they read from them.
 */
typealias AnyMutableState = MutableState<Any?>

typealias AnyState = State<Any?>
