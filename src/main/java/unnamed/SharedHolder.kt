package unnamed

/**
 * A vector image, as the compiled composables hold one: the lazily built icon vectors kept in
 * static fields (MiscUtils4.shared, AudioComposeUtils.sharedHolder) and the resource vector
 * UiHelpers.TypedImage loads.
 */
typealias SharedHolder = androidx.compose.ui.graphics.vector.ImageVector
