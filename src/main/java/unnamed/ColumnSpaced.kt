package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The vertical arrangement of the list promo's column (ComposeUtils5.listPromo reads it as
 * Arrangement.columnSpaced): its children spaced apart. The spacing is not shown; 8dp, the
 * plainest gap between the promo's rows.
 */
val Arrangement.columnSpaced: Arrangement.Vertical
    get() = Arrangement.spacedBy(8.dp)
