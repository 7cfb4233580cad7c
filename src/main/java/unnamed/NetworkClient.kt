/**
 * Stand-in for the auth toolkit's network client (built by FetchContext): the sign-in SDK is not
 * rebuilt and no identity or remote-config service is reached, so a load delivers nothing and the
 * cached or default configuration stays in use.
 */
package unnamed

import android.content.Context

class NetworkClient(
    @JvmField val context: Context,
    @JvmField val options: Any?,
    @JvmField val handler: CallbackHandler?,
) {
    /** Loads [request] for [callback], reporting to [listener]: nothing is fetched here. */
    fun load(request: Any?, callback: Any?, listener: Any?) {
    }
}
