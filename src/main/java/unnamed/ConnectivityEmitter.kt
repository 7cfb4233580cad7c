package unnamed

import org.slf4j.Logger

/** Emits the connectivity status; logs its failures. */
class ConnectivityEmitter(@JvmField val logger: Logger)
