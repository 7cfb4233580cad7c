package unnamed

import android.content.Context

/** The app's analytics client. */
class AnalyticsClient(val context: Context)
{
    /** The app name the client reports under (set by the analytics set-up's constructor). */
    var appName: String? = null
        private set

    /** The collectors' settings (ATI, comScore, BARB, AppsFlyer...), as ServiceHelper.createAnalyticsClient builds them. */
    var config: Map<String, String> = emptyMap()
        private set

    /** The listener the set-up hands in for the client's events. */
    var listener: Any? = null
        private set

    /** The analytics set-up's form (ServiceHelper.createAnalyticsClient): the app name, the application, its settings and listener. */
    constructor(appName: String, context: Context, config: Map<String, String>, listener: Any?, application: Context) : this(application) {
        this.appName = appName
        this.config = config
        this.listener = listener
    }
}
