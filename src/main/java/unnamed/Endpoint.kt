package unnamed

/**
 * A connection end point as AudioComposeUtils.describeAddress / describeName read it: a remote end point
 * (host and port, or a name) or a local one (a path, or a name). Only those two reads show the model;
 * nothing in the tree constructs one, so the members are the ones read there.
 */
sealed interface Endpoint {
    val address: EndpointAddress
}

/** The address an [Endpoint] holds; its kinds are the classes the describe functions test for. */
interface EndpointAddress
