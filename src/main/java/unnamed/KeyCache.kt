package unnamed

import javax.crypto.SecretKey

/** The derived encryption key, kept once made. */
object KeyCache {
    @JvmStatic
    var secretKey: SecretKey? = null
}
