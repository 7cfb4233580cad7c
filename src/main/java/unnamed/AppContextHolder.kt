package unnamed

import android.app.Application

/** The running application, for code that has no context of its own. */
object AppContextHolder {
    @JvmStatic lateinit var application: Application
}
