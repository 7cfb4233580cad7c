// Stand-in for the Echo tracker's Comscore delegate (ComponentHub.createDelegates makes it when
// "comscore.enabled" is set): the Comscore SDK is not served here, so it sends nothing (see
// SilentAnalyticsTracker). It keeps what it is made with: the app label, the counter name, the
// context, the Echo version state, the request session and the configuration.
package unnamed

import android.content.Context

class ComscoreDelegate(
    @JvmField val label: String?,
    @JvmField val counterName: String,
    @JvmField val context: Context,
    @JvmField val versionState: EchoVersionState,
    @JvmField val session: RequestSession,
    @JvmField val config: HashMap<String, String>,
) : SilentAnalyticsTracker()
