package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** Runs JsonUtils.renderSubtitle again with the same arguments when its composition scope restarts. */
class SubtitleRestart(
    private val subtitle: String,
    private val textType: TextStyle,
    private val textColorRes: Long,
    private val i: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderSubtitle(subtitle, textType, textColorRes, composer, ComposeNodeOps.updateChangedFlags(i or 1))
    }
}
