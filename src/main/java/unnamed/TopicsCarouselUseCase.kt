package unnamed

/**
 * The homepage topics carousel (TaggedHolder4 kind 13 implements it): whether the remote config
 * enables it, and loading it (the carousel's images and the followable topics, as a Success with a
 * TopicCarousel, or a Failure). Its companion's loadImages(ValueNode) fetches the image map.
 */
interface TopicsCarouselUseCase {
    suspend fun loadCarousel(): Outcome

    fun isEnabled(): Boolean

    companion object {
        /**
         * The carousel's images from [source]'s URL, as a Success with the TopicCarouselImages, or
         * a Failure with the error that stopped the load.
         */
        @JvmStatic
        suspend fun loadImages(source: ValueNode): Outcome =
            try {
                Success(uk.co.quarator.android.sportcore.models.TopicCarouselImages(source.api.getTopicsCarouselImages(source.url)))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Failure(e)
            }
    }
}
