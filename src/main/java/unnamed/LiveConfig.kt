package unnamed

/** The live-page settings of the remote config. */
class LiveConfig(val remoteConfig: AppClientHolder)
