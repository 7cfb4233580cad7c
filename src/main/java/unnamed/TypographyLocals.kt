@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition locals of the app's text styles: the app's own TypographySet (read as LOCAL,
 * local, localTypography and typography; typed Any so every reader casts as it does now) and
 * Material3's typography (LocalTypography, LOCAL_TYPOGRAPHY). Outside the app theme the set falls
 * back to Material3's default body, label and small body (caption) styles.
 */
object TypographyLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Any> = staticCompositionLocalOf {
        val defaults = Typography()
        TypographySet(defaults.bodyMedium, defaults.labelMedium, defaults.bodySmall)
    }

    @JvmField
    val local: ProvidableCompositionLocal<Any> = LOCAL

    @JvmField
    val localTypography: ProvidableCompositionLocal<Any> = LOCAL

    @JvmField
    val typography: ProvidableCompositionLocal<Any> = LOCAL

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
