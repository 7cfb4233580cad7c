package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * A base class the shrinker merged several classes onto: each subclass hands it the one value it
 * is built around (a card layout its topic's link, a helper its context or database handle), kept
 * in [base].
 */
open class ContentBase(@JvmField val base: Any?) {
    // The file cache's role (ConfigCache): [base] is its FileStore, the subclass turns the document into text and back.
    @Throws(EncodingException::class)
    open fun encode(value: Any?): String = throw UnsupportedOperationException()

    open fun decode(data: String): Any? = null

    /** The document last stored, or null when there is none or it can't be read back. */
    fun readCached(): Any? = (base as FileStore).read()?.let(::decode)

    companion object {
        /** Keeps [value] as [cache]'s document (CachedApiSource.saveToCache calls it so). */
        @JvmStatic
        fun storeCached(cache: ContentBase, value: Any?) = (cache.base as FileStore).write(cache.encode(value))
    }
}
