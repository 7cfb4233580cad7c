package unnamed

/** Audience-data store of the experiments; the four-part form keeps the carousel store's parts. */
class OdpStore(val first: Any?, val second: Any? = null, val third: Any? = null, val fourth: Any? = null)
