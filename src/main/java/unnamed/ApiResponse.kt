package unnamed

/** An API response's HTTP status code. */
class ApiResponse(@JvmField val statusCode: Int)
