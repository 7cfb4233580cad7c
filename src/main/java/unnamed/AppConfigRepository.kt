package unnamed

/** The app config as the screens read it: the bootstrap's source, the current remote config and the environment. */
class AppConfigRepository(val source: AppConfigSource, val remoteConfig: AppClientHolder, val environment: AppEnvironment)
