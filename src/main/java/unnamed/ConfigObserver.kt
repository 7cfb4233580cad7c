package unnamed

/** Hears config changes from its source (the bootstrap's config source or the remote config holder). */
class ConfigObserver(val source: Any?, val variant: Byte)
