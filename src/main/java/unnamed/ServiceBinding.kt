package unnamed

/** Binds a service to what it needs (URL preferences; a profile store and its logger; the device and environment; auth and a dispatcher). */
class ServiceBinding(val first: Any?, val second: Any? = null, val variant: Byte = 0)
