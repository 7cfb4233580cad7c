package unnamed

/** A local address by path; describeAddress gives the path. */
class PathAddress(val path: String) : EndpointAddress
