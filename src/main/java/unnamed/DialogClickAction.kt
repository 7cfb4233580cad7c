package unnamed

import android.content.DialogInterface

/**
 * A click in the feedback dialog: kind 0 is its button, which closes it; kind 1 is one of its
 * options, which the presenter sends, then the dialog closes.
 */
class DialogClickAction(@JvmField val slots: ValueSlots, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 1) {
            val option = (slots.items as List<*>)[which] as String
            (slots.state as FeedbackPresenter).onOptionSelected(option)
        }
        dialog.dismiss()
    }
}
