package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The location settings dialog of a weather card (UiHelpers2.WeatherSliceTablet) in its compiled
 * call form: a Material3 alert dialog with title, message, confirm and dismiss buttons.
 */
public final class LocationDialogs {
    private LocationDialogs() {
    }

    public static void show(Function0 onDismiss, Function0 onConfirm, String title, String message,
            String confirmLabel, String dismissLabel, Composer composer, int changed) {
        AlertDialogForward.textDialog(onDismiss, onConfirm, title, message, confirmLabel, dismissLabel, composer, 0);
    }
}
