package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/*
 * The app-core text configuration that ComposeLayoutHelper.buildTextConfig reads from its local
 * (TextConfigLocals.LOCAL: the emphasized, auxiliary and extra text styles) and snapshots into a
 * TextConfig; the section header (ComposeUtils2) takes its title style from TextConfig.styles.
 */

/** The fifteen emphasized styles, as buildTextConfig copies them from EmphasizedTypography. */
class EmphasizedTypography2(
    @JvmField val displayLarge: TextStyle,
    @JvmField val displayMedium: TextStyle,
    @JvmField val displaySmall: TextStyle,
    @JvmField val headlineLarge: TextStyle,
    @JvmField val headlineMedium: TextStyle,
    @JvmField val headlineSmall: TextStyle,
    @JvmField val titleLarge: TextStyle,
    @JvmField val titleMedium: TextStyle,
    @JvmField val titleSmall: TextStyle,
    @JvmField val bodyLarge: TextStyle,
    @JvmField val bodyMedium: TextStyle,
    @JvmField val bodySmall: TextStyle,
    @JvmField val labelLarge: TextStyle,
    @JvmField val labelMedium: TextStyle,
    @JvmField val labelSmall: TextStyle
)

/** The extra styles of the source: the section title's, then a second one. */
class ExtraTypography(@JvmField val first: TextStyle, @JvmField val second: TextStyle)

/** The extra styles snapshot: [sectionTitle] is the section header's title style. */
class ExtraTypography2(@JvmField val sectionTitle: TextStyle, @JvmField val second: TextStyle)

/** What buildTextConfig gives: the three style groups, the extra ones as [styles]. */
internal class TextConfig(
    @JvmField val emphasized: EmphasizedTypography2,
    @JvmField val auxiliary: AuxiliaryTypography2,
    @JvmField val styles: ExtraTypography2
)

/** The text configuration a theme provides under TextConfigLocals.LOCAL. */
class TextConfigSource(
    @JvmField val emphasized: EmphasizedTypography,
    @JvmField val auxiliary: AuxiliaryTypography,
    @JvmField val extra: ExtraTypography
)

object TextConfigLocals {
    /**
     * No theme in the tree provides it; the default is built from Material 3's default type scale.
     * Which base style each app-core style takes, and the emphasized and deemphasized variants, are
     * not shown: each takes the Material 3 style of its name, the variants their base style, and the
     * section title Material 3's titleMedium.
     */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<TextConfigSource> = staticCompositionLocalOf { defaultSource() }

    private fun defaultSource(): TextConfigSource {
        val t = Typography()
        val emphasized = EmphasizedTypography(
            t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge, t.headlineMedium, t.headlineSmall,
            t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge, t.bodyMedium, t.bodySmall,
            t.labelLarge, t.labelMedium, t.labelSmall
        )
        val auxiliary = AuxiliaryTypography(
            t.headlineLarge, t.headlineMedium, t.headlineSmall, t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge,
            t.headlineLarge, t.headlineMedium, t.headlineSmall, t.headlineLarge, t.headlineMedium, t.headlineSmall,
            t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge
        )
        return TextConfigSource(emphasized, auxiliary, ExtraTypography(t.titleMedium, t.labelMedium))
    }
}
