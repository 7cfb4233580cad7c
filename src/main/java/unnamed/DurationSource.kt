package unnamed

/** Hears the media metadata a decoder reads from its media (the decoder manager announces it on the bus). */
fun interface DurationSource {
    fun invoke(metadata: Any?)
}
