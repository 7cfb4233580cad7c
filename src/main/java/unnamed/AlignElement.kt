package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A child's horizontal alignment in a column (ColumnScope.align; see HorizontalAlignModifier), as the sign-in button is centred. */
fun AlignElement(alignment: Alignment.Horizontal): Modifier = HorizontalAlignModifier(alignment)
