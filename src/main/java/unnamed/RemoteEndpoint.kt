package unnamed

/** A remote [Endpoint]: its address is a [HostPortAddress] or a [NamedAddress] (AudioComposeUtils.describeAddress / describeName). */
class RemoteEndpoint(override val address: EndpointAddress) : Endpoint
