package unnamed

/**
 * The relay MultiTypeHolder2.onResult works on: it caches the last non-null raw response and holds
 * the listeners that are told first. Nothing in the tree creates it.
 */
class ResponseRelay {
    @JvmField
    var mRawNoCacheResponse: Any? = null

    @JvmField
    var mListeners: MutableList<Any?>? = null
}
