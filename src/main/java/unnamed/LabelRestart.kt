package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs a label composable again with the same arguments when its composition scope restarts: one
 * restart lambda per call shape of its callers (ColorUtils2.ToolbarLabel; ColorUtils2.TopicBadgeRow).
 * JsonUtils.renderLabel's is the first commit's ContentLambda4, which JsonUtils.2 names LabelRestart
 * through an import alias.
 */
class LabelRestart private constructor(private val rerun: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {

    constructor(iconRes: Int, flags: Int, text: String?, title: String?, label: String?) : this({ composer, _ ->
        ColorUtils2.ToolbarLabel(text, title, iconRes, label, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    })

    constructor(titleBadge: TitleBadge?, topic: Topic?, modifier: Modifier?, flags: Int, kind: Byte) : this({ composer, _ ->
        ColorUtils2.TopicBadgeRow(titleBadge, topic, modifier, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    })

    override fun invoke(composer: Composer, ignored: Int) {
        rerun(composer, ignored)
    }
}
