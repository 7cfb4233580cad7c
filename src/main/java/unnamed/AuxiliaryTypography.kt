/*
 * Groups seventeen Compose TextStyle values: seven base headline, title and body styles,
 * emphasized variants of the headline, title and bodyLarge styles, and deemphasized variants of
 * the headline styles only. Being a data class, it gets value equality, copy and componentN.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class AuxiliaryTypography(
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val headlineLargeEmphasized: TextStyle,
    val headlineMediumEmphasized: TextStyle,
    val headlineSmallEmphasized: TextStyle,
    val headlineLargeDeemphasized: TextStyle,
    val headlineMediumDeemphasized: TextStyle,
    val headlineSmallDeemphasized: TextStyle,
    val titleLargeEmphasized: TextStyle,
    val titleMediumEmphasized: TextStyle,
    val titleSmallEmphasized: TextStyle,
    val bodyLargeEmphasized: TextStyle,
)
