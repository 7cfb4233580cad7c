package unnamed

import android.view.View

/** A click on the toggle row flips its switch (TaggedHolder2 kind 10 binds it with the current state). */
class RowClickListener(private val holder: TaggedHolder2, private val checked: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.bindSwitch(!checked)
    }
}
