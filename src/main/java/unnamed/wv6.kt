package unnamed

import androidx.compose.ui.layout.MeasureScope

/** Compose's MeasureScope under the short name ComposableLambda3's measure lambdas cast to. */
typealias wv6 = MeasureScope
