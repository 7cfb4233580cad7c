/*
 * Builds two setting sources at construction. The local source wraps the manifest metadata bundle.
 * The remote source is a qr9 built from the settings context, the identity, r, a fetcher set to a
 * fixed host and the Context's settingsStore. The constructor throws NameNotFoundException if
 * getApplicationInfo fails. samplingRate reads local settings first and remote settings second,
 * and updateSettings delegates to remoteSettings.c().
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.coroutines.CoroutineContext

class SessionsConfig @Throws(PackageManager.NameNotFoundException::class) constructor(
    app: f64,
    fetchContext: CoroutineContext,
    settingsContext: CoroutineContext,
    identity: n64
) {

    val localSettings: n6e

    val remoteSettings: qr9

    init {
        app.a()
        val appContext: Context = app.a
        val r: r50 = lxa.a(app)
        val settings = n6e()
        val metaData: Bundle? = appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA).metaData
        // Missing metadata becomes Bundle.EMPTY, so samplingRate's containsKey check runs on an
        // empty bundle rather than on null.
        settings.d = metaData ?: Bundle.EMPTY
        val fetcher = fnf()
        fetcher.d = r
        fetcher.e = fetchContext
        fetcher.i = "firebase-settings.crashlytics.com"
        val store: qk2 = appContext.settingsStore
        val remote = qr9(settingsContext, identity, r, fetcher, store)
        this.localSettings = settings
        this.remoteSettings = remote
    }

    // Prefers the manifest value, then the remote one, each only within [0, 1].
    fun samplingRate(): Double {
        val bundle: Bundle = localSettings.d as Bundle
        var d = if (bundle.containsKey("firebase_sessions_sampling_rate")) bundle.getDouble("firebase_sessions_sampling_rate") else null
        // Example: a manifest value of 1.5 is out of range and is skipped; if the remote value is
        // then null, the result is 1.0.
        if (d != null && 0.0 <= d && d <= 1.0) return d
        d = remoteSettings.b().sessionConfigs.b
        if (d != null && 0.0 <= d && d <= 1.0) return d
        return 1.0
    }

    suspend fun updateSettings() {
        remoteSettings.c()
    }

    companion object {
        /**
         * The delegate lives in the companion, so every instance reads settingsStore through the
         * same delegate object.
         */
        val Context.settingsStore: qk2 by ou4.H(
            exa.b, sb3(kd9.Z), null, 12)
    }
}
