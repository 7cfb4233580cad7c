package unnamed

/**
 * The Grapeshot targeting holder FlowFilter kind 10 reads: [e] is its service config (a ly9),
 * whose base URL the custom-targeting request is made against. Who builds it is not shown.
 */
class vq7(@JvmField val e: Any?)

/** The Grapeshot service config: [a] is the service's base URL. */
class ly9(@JvmField val a: String)
