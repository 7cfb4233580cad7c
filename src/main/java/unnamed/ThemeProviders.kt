package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The spacing container of a themed screen under the holder name ComposeUtils.doubledThemeScreen
 * calls: its content in a box padded by the spacing spec (Modifier3), ComposeUtils2.ScopedContent.
 */
object ThemeProviders {
    @JvmStatic
    fun provideTheme(config: Modifier3, content: ComposableLambda, composer: Composer, changed: Int) {
        ComposeUtils2.ScopedContent(config, content, composer, changed)
    }
}
