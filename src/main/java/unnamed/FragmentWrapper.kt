package unnamed

import android.view.View

/** A fragment as its helpers see it: its view. */
class FragmentWrapper(@JvmField val view: View)
