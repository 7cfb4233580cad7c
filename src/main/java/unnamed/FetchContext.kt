/** Stand-in for the auth toolkit's network client builder (context, request options, its callback handler); it builds the toolkit's HTTP client, DependencyContainer. */
package unnamed

import android.content.Context

class FetchContext(@JvmField val context: Context, @JvmField val options: Any?) {
    @JvmField
    var handler: CallbackHandler? = null

    fun build(): DependencyContainer = DependencyContainer()
}
