package unnamed

import android.app.Application

/** Keeps the running application. */
class AppHolder(@JvmField val application: Application)
