package unnamed

/**
 * A failure of one of the app's own requests (a server, connectivity or request error), carried
 * in a Result.
 */
abstract class AppError : Exception()
