package unnamed

/**
 * One of the six process-wide holders ComposeUiHelpers keeps and hands to the TV code screen's view
 * model factory (TVCodeActivityCoroutine label 3, TVCodeViewModelFactory). Nothing in the tree fills
 * the field or reads a member of it, so no member is shown: the type only names the holder.
 */
interface ThemeStateHolder
