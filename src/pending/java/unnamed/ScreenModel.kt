package unnamed

/**
 * The model of a themed sign-in screen (AuthToolkitUtils.themedScreen, ComposeUtils.doubledThemeScreen):
 * handed unchanged to the screen's content lambda (ScreenContentLambda kind 12, ScreenLambda kind 0),
 * whose bodies are not shown. No member of it is read in the tree.
 */
interface ScreenModel
