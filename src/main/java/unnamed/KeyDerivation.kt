package unnamed

/** What the encryption key is derived from: the app, whose device id salts it. */
class KeyDerivation(@JvmField val appHolder: AppHolder)
