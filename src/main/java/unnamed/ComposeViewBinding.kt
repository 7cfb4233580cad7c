package unnamed

import androidx.compose.ui.platform.ComposeView

/** The views of a compose screen's layout: the root, which is the compose view itself. */
class ComposeViewBinding(
    @JvmField val root: ComposeView,
    @JvmField val composeView: ComposeView,
    val kind: Byte,
)
