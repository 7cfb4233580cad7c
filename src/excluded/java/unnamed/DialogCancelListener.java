/*
 * Routes a dialog cancel to one of several targets chosen by $id: a dialog fragment, a
 * CancelHandler, a JsResult, a JsPromptResult, or a CancelTarget by default. target must have the
 * type the id expects, or the cast fails when the dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final byte $id;
    public final Object target;

    public DialogCancelListener(Object obj, byte b) {
        this.$id = b;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        byte b = this.$id;
        Object obj = this.target;
        switch (b) {
            case 0:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj;
                Dialog dialog = baseDialogFragment.dialog;
                // The fragment is notified only while it still holds a dialog; otherwise the
                // cancel is dropped.
                if (dialog != null) {
                    baseDialogFragment.onCancel(dialog);
                    return;
                }
                return;
            case 1:
                ((CancelHandler) obj).handleCancel();
                return;
            case 2:
                ((JsResult) obj).cancel();
                return;
            case 3:
                ((JsPromptResult) obj).cancel();
                return;
            default:
                // Any id above 3 lands here, and a null target is ignored instead of throwing.
                CancelTarget cancelTarget = (CancelTarget) obj;
                if (cancelTarget != null) {
                    cancelTarget.cancel();
                    return;
                }
                return;
        }
    }
}
