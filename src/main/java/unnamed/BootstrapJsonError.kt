/*
 * Bootstrap failure carrying an optional message and the related URL.
 */
package unnamed

data class BootstrapJsonError(val message: String?, val url: String) : BootstrapError()
