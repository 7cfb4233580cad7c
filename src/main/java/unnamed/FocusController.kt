package unnamed

import androidx.compose.ui.focus.FocusManager

/** Compose's focus manager (LocalFocusManager's value) under the name the auth toolkit casts it to. */
typealias FocusController = FocusManager
