package unnamed

import org.slf4j.Logger

/** Gives the jitter applied to scheduled work; logs its failures. */
class JitterSource(@JvmField val logger: Logger)
