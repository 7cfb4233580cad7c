package unnamed

/** Builds the request for a URL (DelegatingAdapter.fetch). */
object RequestSpecs {
    @JvmStatic
    fun from(url: String): Builder = Builder(url)

    /** A request under construction. */
    class Builder(@JvmField val url: String) {
        fun build(): Request = Spec(url)
    }

    /** A request for a URL. */
    class Spec(@JvmField val url: String) : Request
}
