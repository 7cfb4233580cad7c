package unnamed

import android.view.View

/** A section's bound views: the root row and the list inside it. */
class ViewGroupHolderChild(
    @JvmField val root: View,
    @JvmField val list: View,
)
