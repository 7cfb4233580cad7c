package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy as some rows type it: Compose's MeasurePolicy. */
typealias MaxIntrinsic = MeasurePolicy
