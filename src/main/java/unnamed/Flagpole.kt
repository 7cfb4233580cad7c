package unnamed

import java.net.URL

/**
 * A flagpole of the ads config: the key to read at href, re-read every ttl seconds.
 */
data class Flagpole(val key: String, val ttl: Int, val href: URL)
