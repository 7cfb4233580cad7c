package unnamed

import android.content.Context

/** The app's analytics client. */
class AnalyticsClient(val context: Context)
