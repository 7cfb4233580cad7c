package unnamed

import androidx.compose.ui.layout.MeasureResult

/** Compose's MeasureResult under the short name ComposableLambda3's measure lambdas cast to. */
typealias vv6 = MeasureResult
