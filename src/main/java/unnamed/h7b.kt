package unnamed

import androidx.compose.ui.geometry.Size

/** Compose's Size under the short name ComposableLambda3's shape lambda (kind 12) casts its size to. */
typealias h7b = Size

/** The size's packed value (width and height bits), as the shape lambda reads it (size.a). */
val Size.a: Long
    get() = packedValue
