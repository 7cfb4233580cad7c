package unnamed

/** When the last request ended (ms); DelayedCoroutineAction keeps five seconds between requests by it. */
class RequestThrottle {
    var lastRequestTime: Long = 0L
}
