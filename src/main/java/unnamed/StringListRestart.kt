package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderByline again with the same arguments when its composition scope restarts (the only kind called, 11). */
class StringListRestart(private val kind: Int, private val changed: Int, private val text: String, private val images: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderByline(text, images, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
