package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runs ComposeUtils5.resultImages again (with the defaults mask of the first call) with the same arguments when its composition scope restarts. */
class ImagesRestart(
    @Suppress("unused") private val kind: Byte,
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier?,
    private val images: ResultImages
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils5.resultImages(images, modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1), defaults)
    }
}
