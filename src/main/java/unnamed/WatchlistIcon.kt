package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color

/**
 * The watchlist button's icon (IconLambda kind 1, crossfaded on whether the content is added): a
 * tick when added, a plus otherwise, in the button's content colour, grown a little while the
 * click's pulse ([pulse]) runs. The original artwork is not shown.
 */
@Composable
@JvmName("watchlistIcon")
fun WatchlistIcon(added: Boolean, pulse: Animatable<Float, AnimationVector1D>, color: Long) {
    Icon(
        if (added) Icons.Filled.Check else Icons.Filled.Add,
        contentDescription = null,
        modifier = Modifier.scale(1f + 0.2f * pulse.value),
        tint = Color(color.toULong()),
    )
}
