package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The spacing local under the short name ComposableLambda3 kind 6 consumes (b40.a; its value, a
 * Spacing, is read and dropped as ComposeUtils5.iconLabel reads DimensLocals.dimens in the same row).
 */
object b40 {
    @JvmField
    val a: ProvidableCompositionLocal<Spacing> = SpacingLocals.LOCAL
}

/** The spacing values under the short name ComposableLambda3 kind 6 casts the consumed local to. */
typealias c40 = Spacing
