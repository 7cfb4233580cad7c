package unnamed

/** The client id a service is called with. */
class ClientCredentials(val clientId: String)
