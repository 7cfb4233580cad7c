package unnamed

import android.content.Context

/** The in-app review client. */
class ReviewClient(val context: Context)
