package unnamed

/**
 * The follows service: its base URL, the JSON format of its bodies, the interceptor its requests
 * carry and the client that sends them.
 */
class FollowsApi(
    @JvmField val baseUrl: String,
    @JvmField val json: JsonProvider,
    @JvmField val interceptor: Any?,
    @JvmField val client: RequestExecutor,
)
