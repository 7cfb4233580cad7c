package unnamed

/** The default scope (DefaultScopeHolder.defaultInstance). */
object DefaultScope
