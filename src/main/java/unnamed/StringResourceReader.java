package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose's stringResource in the compiled call form of the app's hand-compiled composables
 * (resource id, composer). Java, so that it calls the composable by its compiled signature.
 */
public final class StringResourceReader {
    private StringResourceReader() {
    }

    public static String read(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
