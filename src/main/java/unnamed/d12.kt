package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints under the short name ComposableLambda3's measure lambdas cast to. */
typealias d12 = Constraints
