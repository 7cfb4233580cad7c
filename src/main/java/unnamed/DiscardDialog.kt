package unnamed

import android.content.DialogInterface

/** What the edit-topics "unsaved changes" dialog's save button does: save the topics, then leave. */
fun interface DiscardDialogCallbacks {
    fun onSave()
}

/**
 * The edit-topics "unsaved changes" dialog (the back press with changes): its texts, the
 * [discard] action (leave without saving) and the [callbacks] of its save button.
 */
class DiscardDialogModel(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val saveLabel: String,
    @JvmField val discardLabel: String,
    @JvmField val discard: Function0<*>,
    @JvmField val callbacks: DiscardDialogCallbacks?,
)

/**
 * A button of a dialog: [which] 0 is the unsaved-changes dialog's discard button (neutral),
 * 1 its save button (negative). For the follow prompt (TaggedHolder4 kind 12: 0 positive,
 * 1 negative) the tree shows no action beyond the dialog closing itself, so nothing more runs.
 */
class DialogButtonListener(@JvmField val target: Any, @JvmField val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        val model = target as? DiscardDialogModel ?: return
        if (which == 0) {
            model.discard.invoke()
        } else {
            model.callbacks?.onSave()
        }
    }
}
