package unnamed

import android.view.View

/** A view click listener that runs a handler (the kind tells the call sites apart). */
class ClickAdapter(
    @JvmField val handler: Function0<*>,
    @JvmField val kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        handler.invoke()
    }
}
