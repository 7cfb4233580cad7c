package unnamed

import androidx.compose.runtime.MutableState

/** A text field's value kept as a saveable state (the native sign-in form's username and password). */
typealias TextState = MutableState<String>

/** The same state under the name the form passes it on with. */
typealias StateValue = MutableState<String>
