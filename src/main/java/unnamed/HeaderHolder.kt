package unnamed

/** A request's headers. */
class HeaderHolder(@JvmField val headers: LinkedHashMap<String, String?>)
