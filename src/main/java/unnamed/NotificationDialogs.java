package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The alert toggle section's pending dialog (NotificationArchive.showDialog) in its compiled call
 * form: a Material3 alert dialog with the dialog's title, message, confirm and dismiss texts.
 */
public final class NotificationDialogs {
    private NotificationDialogs() {
    }

    public static void show(NotificationStrings dialog, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        AlertDialogForward.textDialog(onDismiss, onConfirm, dialog.getTitle(), dialog.getMessage(), dialog.getConfirm(),
                dialog.getDismiss(), composer, 0);
    }
}
