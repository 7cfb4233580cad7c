/**
 * The auth toolkit's blocking remote-config load at set-up (the only kind called, 1), run when no
 * config of this version is cached: the config request's URL (sent to the app's host override, as the
 * app's fixed addresses are) is fetched, and a config that decodes becomes the one in force and is
 * cached with its version. A failed load leaves the cached or default config in use.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

class ConfigLoadTask(
    @JvmField val dependencies: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = (dependencies as AuthDependencies).requestSession as RequestSession
        val url = UrlSettings.resolve((session.configRequest as HttpRequest).url)
        val client = OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build()
        val text = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
        val config = RequestSession.parseConfig(text) ?: return
        session.lastKnownConfig = config
        val store = session.store as LocalSharedPrefsDataStore
        store.write("REMOTE_CONFIG", text)
        store.write("REMOTE_CONFIG_VERSION", "28.0.0")
    }
}
