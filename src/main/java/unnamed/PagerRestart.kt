/*
 * Captures the arguments of one renderPager call, so that Compose can replay them when that call's
 * composition scope restarts.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues

/** Runs JsonUtils.renderPager again with the same arguments when its composition scope restarts. */
class PagerRestart(
    private val images: ArrayList<*>,
    private val pagerState: CarouselItemContent,
    private val cardStyle: PaddingValues,
    private val f: Float,
    private val modifier: Modifier,
    private val function: Function1<*, *>,
    private val i: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 1 in the saved flags forces the replay to recompose. The composer passed in
        // is the one used for the replay.
        JsonUtils.renderPager(images, pagerState, cardStyle, f, modifier, function, composer, ComposeNodeOps.updateChangedFlags(i or 1))
    }
}
