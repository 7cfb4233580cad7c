package unnamed

import androidx.fragment.app.Fragment

/**
 * The content root as the navigation reaches it: the [fragment] whose activity starts the screens
 * that leave the content area (ActionDispatcher3, through NavigationViewModel.history) and shows
 * the rating prompt (MenuController.maybeShowAppRating). ScreenSetupAction kind 0 makes it with
 * kind 2.
 */
class ContentRootFragmentAction(@JvmField val fragment: Fragment, @JvmField val kind: Byte)
