package unnamed

/** Options of a media selector request. */
class SelectorOptions(val secureOnly: Boolean) {
    companion object {
        @JvmField val DEFAULT = SelectorOptions(secureOnly = true)
    }
}
