package unnamed

/** Options of a media selector request. */
class SelectorOptions {
    companion object {
        @JvmField val DEFAULT = SelectorOptions()
    }
}
