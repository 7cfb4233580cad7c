package unnamed

import android.view.View

/** The account screen's bound views: the root, the footer with its retry button, and the action button. */
class AccountBinding(
    @JvmField val root: View,
    @JvmField val footer: Footer,
    @JvmField val actionButton: View,
) {
    /** The footer row of the account screen; its button retries. */
    class Footer(@JvmField val button: View)
}
