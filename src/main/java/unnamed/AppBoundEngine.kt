package unnamed

import android.app.Application

/** An engine bound to the application it was created for (TaggedHolder.createEngine). */
class AppBoundEngine(@JvmField val application: Application)
