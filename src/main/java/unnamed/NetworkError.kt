package unnamed

/** The resolution request failed on the network. */
class NetworkError : ResolutionError
