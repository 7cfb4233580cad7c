package unnamed

/** Watches the app state (the remote config; the activity tracker). */
class AppStateObserver(val remoteConfig: AppClientHolder? = null) {
    var tracker: ActivityTracker? = null
}
