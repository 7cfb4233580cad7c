package unnamed

/**
 * Holds the default MP3 decoder factory once it is set (AdSdkManager.map reads it as a lateinit
 * property and fails with UninitializedPropertyAccessException while it is unset).
 */
class PendingRootsHolder {
    @JvmField
    var defaultMp3AODMediaDecoderFactory: Mp3Factory? = null
}
