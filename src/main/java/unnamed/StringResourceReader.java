package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's stringResource in the compiled call form of the app's hand-compiled composables
 * (resource id, composer): StringResources.stringResource under the name ComposeUiHelpers calls.
 */
public final class StringResourceReader {
    private StringResourceReader() {
    }

    public static String read(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
