package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier steps the detail screens call under this holder name: a click handler (Compose's clickable). */
object ModifierUtils {
    @JvmStatic
    fun onClick(modifier: Modifier, handler: Function0<*>): Modifier = modifier.clickable { handler.invoke() }

    /**
     * The search list's loading indicator (ColorUtils2.LoadingState, inside its centred
     * SEARCH_LOADING_VIEW column), in compiled form (changed, defaults, composer, modifier; bit 0 of
     * defaults leaves the modifier out): Material3's indeterminate circular progress indicator with
     * its default colours, stroke and cap (ProgressIndicators, mask 0x1e).
     */
    @JvmStatic
    fun loadingIndicator(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        val used = if ((defaults and 1) != 0) null else modifier
        ProgressIndicators.circular(used, 0L, 0.0f, 0L, 0, 0.0f, composer, changed, 0x1e)
    }

    /**
     * A media item's badge (ColorUtils2.MediaTypeLabel) in compiled call form (kind, text, duration,
     * colour, background, style, composer, changed): the media type's text and, when known, its
     * duration, side by side in the colour and style given. The kind's icon and the background of the
     * original are not shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaBadge(kind: Any?, text: String, duration: DurationLabel?, color: androidx.compose.ui.graphics.Color, background: Long,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int) {
        val policy = RowMeasures.policy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4.0f)),
            androidx.compose.ui.Alignment.CenterVertically, composer, 0)
        CardColumn.node(policy, Modifier, composer) {
            PlainTexts.line(text, null, color.value.toLong(), style, composer)
            if (duration != null) {
                PlainTexts.line(duration.text, null, color.value.toLong(), style, composer)
            }
        }
    }
}
