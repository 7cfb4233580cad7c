package unnamed

/** Debug builds only: a base URL that replaces the app's hosts. Release builds have none. */
class DebugOverride(val variant: Byte) {
    var baseUrl: String? = null

    companion object {
        @JvmStatic fun unsupported(): UnsupportedOperationException =
            UnsupportedOperationException("Debug overrides are not part of this build")
    }
}
