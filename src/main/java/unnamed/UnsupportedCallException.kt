package unnamed

/** The failure a no-op client's calls return: the call is not supported by that client. */
class UnsupportedCallException : UnsupportedOperationException()
