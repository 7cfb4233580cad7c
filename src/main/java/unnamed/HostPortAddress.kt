package unnamed

/** A remote address by host and port; describeAddress gives "host:port". */
class HostPortAddress(val host: String, val port: Port) : EndpointAddress

/** A port number; describeAddress reads it as port.value. */
@JvmInline
value class Port(val value: Int)
