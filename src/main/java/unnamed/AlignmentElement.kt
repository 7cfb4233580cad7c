package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row child's vertical alignment (Compose's RowScope.align), under the name the rows build it by. */
fun AlignmentElement(alignment: Alignment.Vertical): Modifier = Weights.alignIn(alignment)
