package unnamed

import android.view.View

/** A view attached to a parent, which it can be taken out of. */
class AttachedViewHolder(@JvmField val view: View)
