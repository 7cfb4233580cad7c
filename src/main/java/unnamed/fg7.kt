package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Compose's MutableInteractionSource under the short name the compiled code casts to (ComposableLambda3
 * kind 16's key; the surfaces remember one by tl1.e and hand it on as the interaction source).
 */
typealias fg7 = MutableInteractionSource
