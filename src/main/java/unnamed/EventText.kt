package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import com.squareup.picasso.Picasso
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's remote image composable, called from Java in compiled form as
 * `EventText.render/display/renderLabeled(url, contentDescription, aspectRatio, supportedWidths, contentScale,
 * imageModifier, modifier, fallbackAspectRatio, placeholder, flag, content, action, composer, changed, changed1,
 * defaults)` (AsyncImageComposable.image and BylineImage.render are the same call).
 *
 * The width requested is the smallest supported width that covers the laid-out width (the largest one when none
 * does); a `{width}` slot in the URL takes it (the image service's template, as in TaggedWrapper). The bitmap is
 * loaded off the main thread with Picasso (as the app's other image code does) and drawn through Compose's Image;
 * while there is none, the placeholder painter and then the content are shown.
 *
 * Not shown by any caller: what [flag] switches and what [action] is called for (every caller leaves them at
 * false / null), and which arguments [content] reads (it is handed the box scope and the loaded bitmap, null while
 * none).
 *
 * The instance form (`new EventText(owner, kind)`, ComponentHolder's listener relay) is another role of the merged
 * name: nothing reads it back.
 */
class EventText(@JvmField val owner: Any?, @JvmField val kind: Byte) {
    companion object {
        @Composable
        @JvmStatic
        fun render(
            url: String?,
            contentDescription: String?,
            aspectRatio: Float?,
            supportedWidths: List<*>?,
            contentScale: ContentScale? = ContentScale.Fit,
            imageModifier: Modifier? = Modifier,
            modifier: Modifier? = Modifier,
            fallbackAspectRatio: Float? = null,
            placeholder: Painter? = null,
            flag: Boolean = false,
            content: Function4<*, *, *, *, *>? = null,
            action: Function0<*>? = null,
        ) {
            val ratio = aspectRatio ?: fallbackAspectRatio
            val sized = if (ratio != null && ratio > 0f) {
                (modifier ?: Modifier).aspectRatio(ratio)
            } else {
                modifier ?: Modifier
            }
            BoxWithConstraints(sized) {
                val requestUrl = url?.let { withWidth(it, supportedWidths, constraints) }
                val bitmap by produceState<Bitmap?>(null, requestUrl) {
                    value = if (requestUrl.isNullOrEmpty()) null else loadBitmap(requestUrl)
                }
                val loaded = bitmap
                if (loaded != null) {
                    Image(
                        BitmapPainter(loaded.asImageBitmap()),
                        contentDescription,
                        (imageModifier ?: Modifier).fillMaxSize(),
                        contentScale = contentScale ?: ContentScale.Fit,
                    )
                } else {
                    if (placeholder != null) {
                        Image(placeholder, contentDescription, (imageModifier ?: Modifier).fillMaxSize(),
                            contentScale = contentScale ?: ContentScale.Fit)
                    }
                    if (content != null) {
                        @Suppress("UNCHECKED_CAST")
                        (content as Function4<BoxScope, Bitmap?, Composer, Int, Any?>)(this, null, currentComposer, 0)
                    }
                }
            }
        }

        /** The same composable under the name ScreenContentLambda calls. */
        @Composable
        @JvmStatic
        fun display(
            url: String?,
            contentDescription: String?,
            aspectRatio: Float?,
            supportedWidths: List<*>?,
            contentScale: ContentScale? = ContentScale.Fit,
            imageModifier: Modifier? = Modifier,
            modifier: Modifier? = Modifier,
            fallbackAspectRatio: Float? = null,
            placeholder: Painter? = null,
            flag: Boolean = false,
            content: Function4<*, *, *, *, *>? = null,
            action: Function0<*>? = null,
        ) = render(url, contentDescription, aspectRatio, supportedWidths, contentScale, imageModifier, modifier,
            fallbackAspectRatio, placeholder, flag, content, action)

        /** The same composable under the name UiHelpers.TypedImage calls. */
        @Composable
        @JvmStatic
        fun renderLabeled(
            url: String?,
            contentDescription: String?,
            aspectRatio: Float?,
            supportedWidths: List<*>?,
            contentScale: ContentScale? = ContentScale.Fit,
            imageModifier: Modifier? = Modifier,
            modifier: Modifier? = Modifier,
            fallbackAspectRatio: Float? = null,
            placeholder: Painter? = null,
            flag: Boolean = false,
            content: Function4<*, *, *, *, *>? = null,
            action: Function0<*>? = null,
        ) = render(url, contentDescription, aspectRatio, supportedWidths, contentScale, imageModifier, modifier,
            fallbackAspectRatio, placeholder, flag, content, action)

        /** Puts the chosen supported width into the URL's `{width}` slot; a URL without one is used as it is. */
        private fun withWidth(url: String, supportedWidths: List<*>?, constraints: Constraints): String {
            val widths = supportedWidths?.filterIsInstance<Int>()?.sorted().orEmpty()
            if (widths.isEmpty() || !url.contains("{width}")) return url
            val wanted = if (constraints.hasBoundedWidth) constraints.maxWidth else widths.last()
            val width = widths.firstOrNull { it >= wanted } ?: widths.last()
            return url.replace("{width}", width.toString())
        }

        /** Picasso's decode is only allowed off the main thread; a failed load leaves the image unset. */
        private suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
            try {
                Picasso.get().load(url).get()
            } catch (e: IOException) {
                null
            }
        }
    }
}
