package unnamed

/** A web cookie to write: its domain, name and value (sign-out writes the device id and app cookies back). */
data class WebCookie(val domain: String, val name: String, val value: String)
