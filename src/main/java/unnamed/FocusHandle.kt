package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Compose's focus requester, as the sign-in form remembers one for its fields. */
typealias FocusHandle = FocusRequester
