package unnamed

import android.content.Context

/** Makes the app's web views. */
class WebViewFactory(val context: Context)
