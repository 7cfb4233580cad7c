package unnamed

/**
 * What SessionManager2.getConfig reads its style options from: its [d]. Nothing in the tree builds
 * one or calls getConfig; the shrinker's name is kept as the Java caller names it.
 */
open class t79 {
    @JvmField
    var d: Any? = null
}
