/*
 * Groups fifteen Compose text styles, in large, medium and small for display, headline, title,
 * body and label; ColorProvider is only an import alias for TextStyle.
 */
package unnamed

import androidx.compose.ui.text.TextStyle as ColorProvider

data class EmphasizedTypography(
    val displayLarge: ColorProvider,
    val displayMedium: ColorProvider,
    val displaySmall: ColorProvider,
    val headlineLarge: ColorProvider,
    val headlineMedium: ColorProvider,
    val headlineSmall: ColorProvider,
    val titleLarge: ColorProvider,
    val titleMedium: ColorProvider,
    val titleSmall: ColorProvider,
    val bodyLarge: ColorProvider,
    val bodyMedium: ColorProvider,
    val bodySmall: ColorProvider,
    val labelLarge: ColorProvider,
    val labelMedium: ColorProvider,
    val labelSmall: ColorProvider
)
