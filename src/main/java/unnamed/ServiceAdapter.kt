package unnamed

/** Adapts a service's answers (with a mapper) for its users. */
class ServiceAdapter(val service: Any?, val mapper: Any?)
