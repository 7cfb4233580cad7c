package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A team's score row as MiscUtils5.textHeader draws it (ComposeUiUtils.renderScoreRow): the rating
 * label, when there is one, before the score text, in a row. The first-commit renderScoreRow
 * (ComposeUiUtils.kt, out of the build: a merged holder whose other functions are library copies)
 * also bolds a winning completed score; the status types the header hands in are not shown, so
 * the score is drawn plain.
 */
@Composable
@JvmName("scoreRow")
fun ScoreRow(label: String?, score: String, modifier: Modifier?) {
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        if (label != null) {
            Text(label, Modifier.padding(end = 16.dp))
        }
        Text(score)
    }
}
