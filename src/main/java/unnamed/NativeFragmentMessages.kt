package unnamed

import androidx.fragment.app.Fragment

/** Shows [fragment], a native screen, in place of the page's web content. */
class ShowNativeFragmentMessage(@JvmField val fragment: Fragment) : Message3

/** Hides the native screen the page shows in place of its web content. */
class HideNativeFragmentMessage : Message3
