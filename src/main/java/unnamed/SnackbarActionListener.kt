package unnamed

import android.view.View

/**
 * The action of the edit-topics screen's "unsubscribe failed" snackbar (UiStateHandler kind 4,
 * kind 1 here): its retry button runs the screen's retry hook, [view]'s retryListener, the one the
 * error view's retry button runs too. A separate unsubscribe retry is not shown in the tree.
 */
class SnackbarActionListener(@JvmField val view: EditTopicsView, @JvmField val kind: Byte) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.retryListener?.invoke()
    }
}
