package unnamed

/** A client of a remote service (the audience API; AppsFlyer links). */
class RemoteClient(val first: Any?, val api: Any? = null)
