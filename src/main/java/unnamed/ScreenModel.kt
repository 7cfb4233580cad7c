package unnamed

import androidx.compose.runtime.Composer

/**
 * The model of a themed sign-in screen (AuthToolkitUtils.themedScreen, ComposeUtils.doubledThemeScreen):
 * handed unchanged to the screen's content lambda (ScreenContentLambda kind 12, ThemedScreenLambda
 * kind 0), whose bodies are not shown. The model draws its own screen inside the theme the caller
 * provides ([content], lowered composable form); the back action is the caller's, where it has one.
 */
interface ScreenModel {
    fun content(onBack: Function0<Any?>?, composer: Composer, changed: Int)
}
