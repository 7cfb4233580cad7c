/*
 * Decodes an ImageDecoder source into a bitmap when load is called, closing the resource
 * afterwards and reporting the sampled flag from CallbackState.
 */
package unnamed

import android.graphics.ImageDecoder

internal class ImageSourceLoader(
    private val source: ImageDecoder.Source,
    private val resource: AutoCloseable,
    private val executor: ImageExecutor,
    private val releasable: Releasable,
) : ImageLoader {
    override suspend fun load(): DecodeResult {
        // Decode while holding the permit; the resource is closed once decoding ends.
        releasable.prepare()
        try {
            return resource.use {
                // The header listener fills in this state while decoding, and it is read only
                // after decodeBitmap returns.
                val callbackState = CallbackState(0)
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderListener(this, callbackState))
                DecodeResult(
                    BitmapWrapper(bitmap),
                    callbackState.sampled,
                )
            }
        } finally {
            // Because this runs in finally, release always follows prepare, even when decoding
            // throws.
            releasable.release()
        }
    }
}
