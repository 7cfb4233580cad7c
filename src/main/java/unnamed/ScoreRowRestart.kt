package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Recomposes ComposeUiUtils.renderScoreRow (kind 5) with the arguments of its last run (the block of its restart scope).
 * Its kind 1, the restart of a two-content layout (Logger4.renderSelectorRow, set aside in Logger4.roles.kt), is made by nothing in the build.
 */
class ScoreRowRestart(
    private val home: String?,
    private val awayScore: String,
    private val homeWinner: TeamResult,
    private val awayWinner: NullableWrapper?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        renderScoreRow(home, awayScore, homeWinner, awayWinner, modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
