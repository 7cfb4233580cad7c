package unnamed

/** The client the auth toolkit reports for: its name, version and context. */
class ClientInfo(
    @JvmField val clientName: Any?,
    @JvmField val version: Any?,
    @JvmField val context: Any? = null,
)
