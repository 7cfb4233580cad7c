/*
 * Draws a mapped image by passing its source URL and aspect ratio to EventText.render, described
 * by the caller's text or else the image's alt text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The body behind ImageComponents.image: the mapped image's source through EventText.render. */
object ImageComponentForward {
    @Composable
    @JvmStatic
    @JvmName("image")
    fun image(image: ImageSourceData, contentDescription: String?, modifier: Modifier?) {
        // A null modifier becomes the plain Modifier, so ImageComponents can pass null when its
        // defaults mask marks that slot unset.
        EventText.render(
            image.source.url,
            contentDescription ?: image.metadata?.altText,
            image.source.aspectRatio,
            null,
            modifier = modifier ?: Modifier,
        )
    }
}
