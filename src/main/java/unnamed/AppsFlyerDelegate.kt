// Stand-in for the Echo tracker's AppsFlyer delegate (ComponentHub.createDelegates makes it when
// "appsflyer.enabled" is set): the AppsFlyer SDK is not served here, so it sends nothing (see
// SilentAnalyticsTracker). It keeps the configuration, the context and the user's identity state.
package unnamed

import android.content.Context

class AppsFlyerDelegate(
    @JvmField val config: HashMap<String, String>,
    @JvmField val context: Context,
    @JvmField val identity: EchoIdentityState,
) : SilentAnalyticsTracker()
