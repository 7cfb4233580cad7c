package unnamed

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import uk.co.quarator.authtoolkit.tabhost.SignInActivity

/**
 * Two roles under one name, as the sign-in screen uses it.
 * - Built with the browser session: the custom-tab intent builder ([build]).
 * - The custom-tab sign-in session kept in [sInstance]: [isClosed] alternates as the screen
 *   resumes (open before the tab shows, closed when the user comes back), [second] runs when no
 *   browser package can show a tab, [third] when the user came back from the tab without a
 *   redirect, and [commit] ends the session. The code does not show who opens the session; it is
 *   the one the auth flow leaves in [sInstance] before it starts the screen.
 */
class DismissibleDialog(private val session: CustomTabsSession?) {
    @JvmField var isClosed: Boolean = false
    @JvmField var second: (() -> Unit)? = null
    @JvmField var third: (() -> Unit)? = null

    constructor() : this(null)

    fun build(): CustomTabsIntent = CustomTabsIntent.Builder(session).build()

    /** Ends the session: it is no longer the current one and the sign-in screen closes. */
    fun commit() {
        if (sInstance === this) sInstance = null
        signInActivity?.finish()
    }

    /** The user answered the auto sign-in prompt: the prompt closes and the session ends. */
    fun dismissSignIn() {
        signInActivity?.signInDialog?.dismiss()
        commit()
    }

    companion object {
        @JvmField var signInActivity: SignInActivity? = null
        @JvmField var sInstance: DismissibleDialog? = null
    }
}
