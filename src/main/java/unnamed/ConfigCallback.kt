/**
 * Stand-in for the auth toolkit's configuration callbacks (the sign-in SDK is not rebuilt): kind 17
 * receives the remote config for the request session at set-up, kind 19 is the client config's
 * resolver callback. No configuration service is reached, so neither is called here.
 */
package unnamed

class ConfigCallback(@JvmField val session: Any?, @JvmField val kind: Byte) {
    constructor(kind: Byte) : this(null, kind)
}
