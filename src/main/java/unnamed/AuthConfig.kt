/*
 * Immutable value holding a client id, a config URL and an enabled flag.
 */
package unnamed

data class AuthConfig(val clientId: String, val idctaConfigUrl: String, val isEnabled: Boolean)
