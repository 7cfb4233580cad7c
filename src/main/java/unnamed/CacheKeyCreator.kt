package unnamed

/** The topic alert toggle's owner (DispatchLambda kind 26 reads its settings, a SettingsHolder). */
class CacheKeyCreator(@JvmField val settings: Any?)
