package unnamed

/** A local [Endpoint]: its address is a [PathAddress] or a [LocalNamedAddress] (AudioComposeUtils.describeAddress / describeName). */
class LocalEndpoint(override val address: EndpointAddress) : Endpoint
