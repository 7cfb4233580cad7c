package unnamed

import android.app.Application

/**
 * The Welredor SDK's application callbacks as its start-up assembles them (WelredorStartupHandler):
 * the application they are registered on, the SDK's app tracker and the listener they report to.
 * The start-up's registering step (SideEffect kind 8) hands them to the application.
 */
class ApplicationCallbacks {
    @JvmField
    var application: Application? = null

    @JvmField
    var tracker: Any? = null

    @JvmField
    var listener: Any? = null
}
