package unnamed

import android.content.DialogInterface

/** The feedback dialog was cancelled (back or a touch outside): it is let go. */
class DialogCancelAction(@JvmField val slots: ValueSlots, @JvmField val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        slots.dialog = null
    }
}
