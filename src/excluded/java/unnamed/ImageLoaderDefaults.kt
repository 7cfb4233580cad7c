package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Default configuration for image requests.
 *
 * This class is immutable.
 *
 * @param fileSystem The file system used for the disk cache.
 * @param interceptorCoroutineContext The coroutine context used for interceptors.
 * @param fetcherCoroutineContext The coroutine context used for data fetches.
 * @param decoderCoroutineContext The coroutine context used for decoding.
 * @param memoryCachePolicy The default memory cache read/write policy.
 * @param diskCachePolicy The default disk cache read/write policy.
 * @param networkCachePolicy The default network read policy.
 * @param placeholderFactory The default placeholder factory.
 * @param errorFactory The default error factory.
 * @param fallbackFactory The default fallback factory.
 * @param sizeResolver The default size resolver.
 * @param scale The default scale.
 * @param precision The default precision.
 * @param extras The default extra data.
 */
data class ImageLoaderDefaults(
    val fileSystem: FileSystemHandle,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Function1<*, *>,
    val errorFactory: Function1<*, *>,
    val fallbackFactory: Function1<*, *>,
    val sizeResolver: SizeResolver,
    val scale: Scale,
    val precision: Precision,
    val extras: Extras
) {
    /**
     * The printed name is "Defaults", not the class name. Every constructor property is listed in
     * declaration order.
     */
    override fun toString(): String =
        "Defaults(fileSystem=$fileSystem, interceptorCoroutineContext=$interceptorCoroutineContext" +
            ", fetcherCoroutineContext=$fetcherCoroutineContext, decoderCoroutineContext=$decoderCoroutineContext" +
            ", memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy" +
            ", networkCachePolicy=$networkCachePolicy, placeholderFactory=$placeholderFactory" +
            ", errorFactory=$errorFactory, fallbackFactory=$fallbackFactory, sizeResolver=$sizeResolver" +
            ", scale=$scale, precision=$precision, extras=$extras)"

    /**
     * In DEFAULT, interceptors get EmptyCoroutineContext, so they keep the caller's context.
     * Fetching and decoding both run on IoScheduler.INSTANCE. All three cache policies are
     * enabled, and the placeholder, error and fallback factories share one EmptyImageFactory
     * instance.
     */
    companion object {
        @JvmField
        val DEFAULT = ImageLoaderDefaults(
            FileSystemHandle.SYSTEM,
            EmptyCoroutineContext,
            IoScheduler.INSTANCE,
            IoScheduler.INSTANCE,
            CachePolicy.ENABLED,
            CachePolicy.ENABLED,
            CachePolicy.ENABLED,
            EmptyImageFactory.INSTANCE,
            EmptyImageFactory.INSTANCE,
            EmptyImageFactory.INSTANCE,
            SizeResolver.DEFAULT,
            Scale.FIT,
            Precision.EXACT,
            Extras.EMPTY
        )
    }
}
