package unnamed

/** Loads documents through its codecs and cache (or a client). */
class DataLoader(val source: Any?, val cache: Any? = null)
