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
}
