package unnamed

/** The client the auth toolkit reports for: its name, version and context. */
class ClientInfo(
    @JvmField val clientName: Any?,
    @JvmField val version: Any?,
    @JvmField val context: Any? = null,
) {
    /**
     * The parts the request metadata is joined from ("~" between them; AppServiceHelper
     * .buildRequestParams): the client's name and version.
     */
    val parts: List<Any?> get() = listOf(clientName, version)
}
