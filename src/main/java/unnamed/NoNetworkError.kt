package unnamed

/** A fetch that failed because the device has no connection; the screens show the offline state for it. */
class NoNetworkError : AppError()
