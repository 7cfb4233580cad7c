package unnamed

import androidx.compose.ui.layout.Measurable

/** Compose's Measurable under the short name ComposableLambda3's measure lambdas cast to. */
typealias qv6 = Measurable
