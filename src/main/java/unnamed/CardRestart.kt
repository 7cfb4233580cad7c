package unnamed


import androidx.compose.runtime.Composer

/** Runs SharedUtils.summaryCard again with the same arguments when its composition scope restarts. */
class CardRestart(
    private val title: String,
    private val label: String?,
    private val description: String,
    private val timestamp: String?,
    private val tags: List<*>?,
    private val summary: String?,
    private val links: List<*>?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SharedUtils.summaryCard(title, label, description, timestamp, tags, summary, links, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
