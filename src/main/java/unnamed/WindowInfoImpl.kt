package unnamed

import androidx.compose.ui.platform.WindowInfo

/** The window information the composables cast LocalWindowInfo's value to: Compose's WindowInfo. */
typealias WindowInfoImpl = WindowInfo

/** The window's container size packed as IntSize packs it (width in the high 32 bits, height in the low). */
fun WindowInfo.containerSize(): Long =
    (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)
