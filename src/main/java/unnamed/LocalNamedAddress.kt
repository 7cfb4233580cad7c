package unnamed

/** A local address by name; describeName gives the name. */
class LocalNamedAddress(val name: String) : EndpointAddress
