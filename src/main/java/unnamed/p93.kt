package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp under the short name the compiled code casts to (ComposableLambda3 kind 5's padding;
 * the files that construct it with one float and compare it with p93.e use the same class).
 */
typealias p93 = Dp

/** The dp value (p93.d) as ComposableLambda3 kind 5 reads it. */
val Dp.d: Float
    get() = value
