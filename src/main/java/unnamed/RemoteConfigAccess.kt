/**
 * Stand-in for the auth toolkit's remote-config access (the request session holding the cached or
 * default config), published as AuthToolkit.remoteConfig by its set-up.
 */
package unnamed

class RemoteConfigAccess(@JvmField val session: Any?)
