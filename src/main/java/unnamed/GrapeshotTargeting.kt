package unnamed

/**
 * The Grapeshot targeting holder FlowFilter kind 10 reads: [e] is its service config (a GrapeshotService),
 * whose base URL the custom-targeting request is made against. Who builds it is not shown.
 */
class GrapeshotTargeting(@JvmField val e: Any?)

/** The Grapeshot service config: [a] is the service's base URL. */
class GrapeshotService(@JvmField val a: String)
