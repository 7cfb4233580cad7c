package unnamed

/** The short-form video settings of the remote config. */
class ShortFormConfig(val remoteConfig: AppClientHolder, val variant: Byte)
