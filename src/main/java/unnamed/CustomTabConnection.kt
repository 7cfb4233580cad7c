package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import uk.co.quarator.authtoolkit.tabhost.SignInActivity

/**
 * The sign-in screen's connection to the browser's custom-tab service: once connected the browser
 * is warmed up and a session is kept on the activity for the tab it opens; the activity unbinds it
 * in onDestroy.
 */
class CustomTabConnection(private val activity: SignInActivity) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
        activity.customTabsCallback = client.newSession(null)
        activity.customTabBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        activity.customTabsCallback = null
    }
}
