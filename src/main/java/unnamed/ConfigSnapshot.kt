package unnamed

/**
 * What the web content screen keeps of the page it shows (SharedPrefsStore.cachedConfig): the page
 * URL its scroll-depth report names (ScrollTrackingFragment sends it as "RES"). Nothing else of it
 * is read. (src/excluded/java/unnamed/ConfigSnapshot.java, out of the cluster, is another class under
 * this name.)
 */
class ConfigSnapshot(@JvmField val url: String)
