package unnamed

import androidx.compose.ui.text.TextStyle as x8c

/**
 * As a data class, equality, hashing and copy cover all seventeen styles, each in declaration
 * order.
 */
data class AuxiliaryTypography(
    val headlineLarge: x8c,
    val headlineMedium: x8c,
    val headlineSmall: x8c,
    val titleLarge: x8c,
    val titleMedium: x8c,
    val titleSmall: x8c,
    val bodyLarge: x8c,
    val headlineLargeEmphasized: x8c,
    val headlineMediumEmphasized: x8c,
    val headlineSmallEmphasized: x8c,
    val headlineLargeDeemphasized: x8c,
    val headlineMediumDeemphasized: x8c,
    val headlineSmallDeemphasized: x8c,
    val titleLargeEmphasized: x8c,
    val titleMediumEmphasized: x8c,
    val titleSmallEmphasized: x8c,
    val bodyLargeEmphasized: x8c,
)
