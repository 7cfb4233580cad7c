package unnamed

/** A remote address by name; describeName gives the name. */
class NamedAddress(val name: String) : EndpointAddress
