/*
 * Replays a DynamicCarousel call from the arguments captured at its last run; the composer invokes
 * it when the carousel's restart scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes DynamicCarousel with the arguments of its last run (the block of its restart scope). */
class CarouselRestartLambda(
    private val list: ArrayList<*>,
    private val model: ComposeModifier,
    private val padding: androidx.compose.foundation.layout.PaddingValues,
    private val spacing: Float,
    private val modifier: Modifier,
    private val itemModifier: Modifier,
    private val onPageChange: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 of the saved flags forces a rerun rather than a skip.
        DynamicCarousel(list, model, padding, spacing, modifier, itemModifier, onPageChange, composer,
            ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
