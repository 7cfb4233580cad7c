package unnamed

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.SecureRandom
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The toolkit's token store as its set-up opens it (the first commit builds it nowhere in the tree):
 * the auth objects in the encrypted file "tokenstore" of the app's files, sealed with the store's
 * AES key, which is kept in the app's private preferences (how the original keeps that key is not
 * shown), and the app's own shared sign-in provider as the place the auto sign-in data goes.
 */
object TokenStores {
    @JvmStatic
    fun open(application: android.app.Application): TokenStore {
        val prefs = application.getSharedPreferences("authtoolkit_token_store", Context.MODE_PRIVATE)
        val key = prefs.getString("key", null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(32).also { SecureRandom().nextBytes(it) }
                .also { prefs.edit().putString("key", Base64.encodeToString(it, Base64.NO_WRAP)).apply() }
        val writer = AdSdkManager()
        writer.application = application as SportApplicationImpl
        writer.errorReporter = MultiTypeHolder3(0.toByte())
        return TokenStore(SecureFile(File(application.filesDir, "tokenstore")), ConfigHolder8(key),
            MultiTypeHolder3(0.toByte()), TokenCache(null, 14.toByte()), writer)
    }
}
