package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local MiscUtils.renderRangeSlider reads its ThemeProvider from. Nothing in the
 * tree provides one; unless provided, the wide layout shows the end content and the narrow one the
 * icon content (the original provider's layout is not shown).
 */
object ThemeLocal {
    @JvmField
    val local: ProvidableCompositionLocal<ThemeProvider> = staticCompositionLocalOf {
        ThemeProvider(null)
    }
}
