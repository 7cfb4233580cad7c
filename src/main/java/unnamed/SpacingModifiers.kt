package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's side spacing: [horizontalPadding] pads a modifier by the given dp on the left and the right. */
object SpacingModifiers {
    @JvmStatic
    fun horizontalPadding(modifier: Modifier?, horizontal: Float): Modifier = (modifier ?: Modifier).padding(horizontal = horizontal.dp)
}
