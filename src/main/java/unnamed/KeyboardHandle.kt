package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's software keyboard controller (LocalSoftwareKeyboardController's value) under the name the sign-in form casts it to. */
typealias KeyboardHandle = SoftwareKeyboardController
