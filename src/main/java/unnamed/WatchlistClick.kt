package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The watchlist button's click (TextFieldComposables.watchlistButton): it hands the content's id to
 * [onToggled] (the owner adds it to the watchlist or takes it off, as [itemState] says it stands)
 * and pulses the button's icon through [iconAnimatable] in the button's [scope]. The [host] is kept
 * as the button read it; what the original did with it is not shown.
 */
class WatchlistClick(
    @JvmField val scope: CoroutineScope,
    @JvmField val itemState: WatchlistItem,
    @JvmField val host: HostLocals?,
    @JvmField val iconAnimatable: Animatable<Float, AnimationVector1D>,
    @JvmField val onToggled: Function1<Any?, Any?>,
    @JvmField val contentId: String,
) : () -> Unit {
    override fun invoke() {
        onToggled.invoke(contentId)
        scope.launch {
            iconAnimatable.animateTo(1f)
            iconAnimatable.animateTo(0f)
        }
    }
}
