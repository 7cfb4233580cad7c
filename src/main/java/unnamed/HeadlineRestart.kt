package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderHeadline again with the same text and colour when its composition scope restarts. */
class HeadlineRestart(private val text: String, private val color: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderHeadline(ComposeNodeOps.updateChangedFlags(changed or 1), color, composer, text)
    }
}
