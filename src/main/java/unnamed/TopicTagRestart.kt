package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeHelper.drawTopicTag again with the same arguments when its composition scope restarts (the only kind called, 2). */
class TopicTagRestart(
    private val label: String,
    private val topicTagOnClickData: TopicTagOnClickData?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelper.drawTopicTag(label, topicTagOnClickData, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
