package unnamed

/** The response a ResponseCallback is handed. */
typealias CallResponse = ApiResponse
